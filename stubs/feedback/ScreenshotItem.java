// Bug-report SDK (not served by the registry; Buglife, renamed): a file attached to a report (FileAttachment).
package feedback;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public final class ScreenshotItem implements Parcelable {
    public final File file;

    public ScreenshotItem(File file) {
        this.file = file;
    }

    public boolean isImage() {
        String name = file.getName().toLowerCase();
        return name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".webp");
    }

    public String mimeType() {
        return isImage() ? "image/" + (file.getName().toLowerCase().endsWith(".png") ? "png" : "jpeg") : "video/mp4";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(file.getPath());
    }

    public static final Parcelable.Creator<ScreenshotItem> CREATOR = new creators.ParcelCreator(13);
}
