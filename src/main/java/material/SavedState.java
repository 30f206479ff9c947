/*
 * Saved view state that adds one checked flag to AbsSavedState. The flag is written after the
 * superclass data as int 1 or 0 and read back in the same order. CREATOR is an IndexedCreator
 * built with 8.
 */
package material;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new IndexedCreator(8);
    public boolean checked;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            SavedState.class.getClassLoader();
        }
        // Reading after super keeps the int at the position writeToParcel wrote it. Any value
        // other than 1 restores as unchecked.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    /**
     * Wraps the superclass state when saving; checked stays false until it is assigned.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
