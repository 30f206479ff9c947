package feedback;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import creators.ParcelCreator;

/**
 * Holder for report items
 */
public final class ReportBundle implements Parcelable {
    /**
     * Report info (title and description)
     */
    public final ReportInfo info;

    /**
     * List of included attachments
     */
    public final ArrayList attachments;

    /**
     * Device information
     */
    public final ApplyClickListener device;

    /**
     * Config information
     */
    public final bugreport.DeviceInfo appConfig;

    /**
     * User settings
     */
    public final bugreport.UserSettings userSettings;

    /**
     * Report generation options
     */
    public final bugreport.ReportOptions options;

    /**
     * Creator object (required for Parcelable class)
     */
    public static final Parcelable.Creator<ReportBundle> CREATOR = new ParcelCreator(14);

    /**
     * Constructs Report holder object from given data
     *
     * @param info         Report information
     * @param attachments  List of attachments
     * @param device       Device information (attachment)
     * @param options      Report options
     * @param userSettings User's settings
     * @param appConfig    Application config
     */
    public ReportBundle(ReportInfo info, ArrayList attachments, ApplyClickListener device,
                 bugreport.ReportOptions options, bugreport.UserSettings userSettings, bugreport.DeviceInfo appConfig) {
        this.info = info;
        // Copies the list so later changes to the caller's list do not alter the bundle; the items
        // themselves are shared.
        this.attachments = new ArrayList(attachments);
        this.device = device;
        this.options = options;
        this.userSettings = userSettings;
        this.appConfig = appConfig;
    }

    /**
     * Constructor from parcel object
     *
     * @param parcel Parcel to read from
     */
    @SuppressWarnings("unchecked")
    public ReportBundle(Parcel parcel) {
        // Reads fields in exactly the order writeToParcel writes them: info, count, list, device,
        // appConfig, userSettings, options.
        this.info = parcel.readParcelable(ReportInfo.class.getClassLoader());

        // The count only sizes the list; readList then appends the entries.
        int count = parcel.readInt();
        // Attachments are read with the ScreenshotItem class loader.
        this.attachments = new ArrayList(count);
        parcel.readList(attachments, ScreenshotItem.class.getClassLoader());

        // The parcel order is not the constructor's argument order (options, userSettings,
        // appConfig), so both need care when fields change.
        this.device = (ApplyClickListener) parcel.readParcelable(ApplyClickListener.class.getClassLoader());
        this.appConfig = parcel.readParcelable(bugreport.DeviceInfo.class.getClassLoader());
        this.userSettings =
                (bugreport.UserSettings) parcel.readParcelable(bugreport.UserSettings.class.getClassLoader());
        this.options =
                (bugreport.ReportOptions) parcel.readParcelable(bugreport.ReportOptions.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(info, flags);

        // The size comes before the list so the reading constructor can size its list first.
        parcel.writeInt(this.attachments.size());
        parcel.writeList(this.attachments);
        parcel.writeParcelable(device, flags);
        parcel.writeParcelable(appConfig, flags);
        parcel.writeParcelable(userSettings, flags);
        parcel.writeParcelable(options, flags);
    }
}
