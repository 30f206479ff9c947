package feedback;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

/**
 * Custom report data
 */
public final class CustomData implements Parcelable {

    /**
     * Key text value
     */
    public String text;

    /**
     * Value type
     */
    public ValueType type;

    /**
     * Int value
     */
    public int number;

    /**
     * Creator object (required for Parcelable class)
     */
    public static final Parcelable.Creator<CustomData> CREATOR = new ParcelCreator(12);

    /**
     * Constructor
     *
     * @param text  String value
     * @param value Associated int value
     */
    public CustomData(String text, int value) {
        // Copies the key; text must not be null.
        this.text = new String(text);
        // This constructor always creates STRING entries, whatever the int value is.
        this.type = ValueType.STRING;
        this.number = value;
    }

    public CustomData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order here (text, type code, number) is the order a reader must use.
        parcel.writeString(text);
        parcel.writeInt(type.code);
        parcel.writeInt(number);
    }
}
