package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import material.SavedState;

/** R8-merged Parcelable creators, one per kind; kind 8 is MaterialButton's saved state. */
public final class IndexedCreator implements Parcelable.ClassLoaderCreator {
    private final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        if (kind == 8) return new SavedState(parcel, loader);
        throw new IllegalArgumentException("no creator of kind " + kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 8) return new SavedState[size];
        throw new IllegalArgumentException("no creator of kind " + kind);
    }
}
