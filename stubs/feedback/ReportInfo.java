// Bug-report SDK (not served by the registry; Buglife, renamed): what the user wrote in the report form, by field.
package feedback;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ReportInfo implements Parcelable {
    public final Bundle answers;

    public ReportInfo(Bundle answers) {
        this.answers = answers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(answers);
    }

    public static final Parcelable.Creator<ReportInfo> CREATOR = new creators.ParcelCreator(15);
}
