// Bug-report SDK (not served by the registry; Buglife, renamed): the reporter's contact (the e-mail given, if any).
package bugreport;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserSettings implements Parcelable {
    public final String email;

    public UserSettings(String email) {
        this.email = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(email);
    }

    public static final Parcelable.Creator<UserSettings> CREATOR = new creators.ParcelCreator(17);
}
