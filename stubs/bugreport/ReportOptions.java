// Bug-report SDK (not served by the registry; Buglife, renamed): how the report was made (the trigger method).
package bugreport;

import android.os.Parcel;
import android.os.Parcelable;

import feedback.TriggerMethod;

public final class ReportOptions implements Parcelable {
    public final TriggerMethod trigger;

    public ReportOptions(TriggerMethod trigger) {
        this.trigger = trigger;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(trigger.flag);
    }

    public static final Parcelable.Creator<ReportOptions> CREATOR = new creators.ParcelCreator(19);
}
