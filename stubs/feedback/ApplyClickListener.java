// Bug-report SDK (not served by the registry; Buglife, renamed): the reporting app's identity in a report.
package feedback;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApplyClickListener implements Parcelable {
    public final String packageName;
    public final String versionName;

    public ApplyClickListener(String packageName, String versionName) {
        this.packageName = packageName;
        this.versionName = versionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(packageName);
        parcel.writeString(versionName);
    }

    public static final Parcelable.Creator<ApplyClickListener> CREATOR = new creators.ParcelCreator(16);
}
