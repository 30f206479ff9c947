// Bug-report SDK (not served by the registry; Buglife, renamed): its Parcelable creators, merged by R8 and chosen
// by kind: 12 CustomData, 13 ScreenshotItem, 14 ReportBundle, 15 ReportInfo, 16 ApplyClickListener,
// 17 UserSettings, 18 DeviceInfo, 19 ReportOptions.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.lang.reflect.Array;

import bugreport.DeviceInfo;
import bugreport.ReportOptions;
import bugreport.UserSettings;
import feedback.ApplyClickListener;
import feedback.CustomData;
import feedback.ReportBundle;
import feedback.ReportInfo;
import feedback.ScreenshotItem;
import feedback.TriggerMethod;
import feedback.ValueType;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 12: {
                CustomData data = new CustomData();
                data.text = parcel.readString();
                data.type = (ValueType) ValueType.valueTypesByCode.get(parcel.readInt());
                data.number = parcel.readInt();
                return data;
            }
            case 13:
                return new ScreenshotItem(new File(parcel.readString()));
            case 14:
                return new ReportBundle(parcel);
            case 15:
                return new ReportInfo(parcel.readBundle(ReportInfo.class.getClassLoader()));
            case 16:
                return new ApplyClickListener(parcel.readString(), parcel.readString());
            case 17:
                return new UserSettings(parcel.readString());
            case 18:
                return new DeviceInfo(parcel);
            default:
                return new ReportOptions((TriggerMethod) TriggerMethod.flagsByCode.get(parcel.readInt()));
        }
    }

    @Override
    public Object[] newArray(int size) {
        Class type;
        switch (kind) {
            case 12: type = CustomData.class; break;
            case 13: type = ScreenshotItem.class; break;
            case 14: type = ReportBundle.class; break;
            case 15: type = ReportInfo.class; break;
            case 16: type = ApplyClickListener.class; break;
            case 17: type = UserSettings.class; break;
            case 18: type = DeviceInfo.class; break;
            default: type = ReportOptions.class;
        }
        return (Object[]) Array.newInstance(type, size);
    }
}
