/*
 * Particle size with a size in dp, a mass that must be non-zero, and a mass variance that is
 * always 0.2. Three presets are built when the class loads. The constructor's third argument is a
 * flag mask, and equals, hashCode and toString cover all three fields.
 */
package geometry;

public final class Size {
    public static final Size LARGE;
    public static final Size MEDIUM;
    public static final Size SMALL;
    public final float mass;
    public final float massVariance;
    public final int sizeInDp;

    static {
        SMALL = new Size(6, 4.0f, 4);
        // MEDIUM passes mass 0 with mask 6; since 6 & 2 = 2, mass becomes 5 and passes the check.
        // SMALL and LARGE pass mask 4; since 4 & 2 = 0, they keep 4 and 6.
        MEDIUM = new Size(8, 0.0f, 6);
        LARGE = new Size(10, 6.0f, 4);
    }

    /**
     * Only bit value 2 of defaultsMask is read; every other bit is ignored.
     */
    public Size(int sizeInDp, float mass, int defaultsMask) {
        // bit 2 of the mask replaces the given mass with the default one
        if ((defaultsMask & 2) != 0) {
            mass = 5.0f;
        }
        this.sizeInDp = sizeInDp;
        this.mass = mass;
        this.massVariance = 0.2f;
        // The check runs after the default is substituted, so a zero mass is accepted only when
        // the mask sets bit value 2. Otherwise construction throws IllegalArgumentException.
        if (mass == 0.0f) {
            String string = "mass=" + mass + " must be != 0";
            throw new IllegalArgumentException(string.toString());
        }
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Size)) {
            return false;
        }
        Size that = (Size) object;
        if (this.sizeInDp != that.sizeInDp) {
            return false;
        }
        // Float.compare makes NaN equal NaN and 0.0f differ from -0.0f, which keeps equals
        // consistent with Float.hashCode.
        if (Float.compare(this.mass, that.mass) != 0) {
            return false;
        }
        return Float.compare(this.massVariance, that.massVariance) == 0;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.sizeInDp);
        int compare = (com.google.android.gms.internal.measurement.L0_2.d(this.mass, hashCode * 31, 31))
                + (Float.hashCode(this.massVariance));
        return compare;
    }

    public final String toString() {
        return "Size(sizeInDp=" + this.sizeInDp + ", mass=" + this.mass + ", massVariance=" + this.massVariance + ")";
    }
}
