/*
 * Carries the rotation settings that a Party holds; each field is fixed by its initializer, and
 * there is no constructor that takes values.
 */
package app.party;

import com.google.android.gms.internal.measurement.L0_2;

public final class Rotation {
    public final boolean enabled = true;
    public final float speed = 1.0f;
    public final float variance = 0.5f;
    public final float multiplier2D = 8.0f;
    public final float multiplier3D = 1.5f;

    /**
     * Every instance holds the same five constant values, so any two Rotation objects are equal
     * and hashCode returns the same number for all of them.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rotation)) {
            return false;
        }
        Rotation rotation = (Rotation) obj;
        if (this.enabled != rotation.enabled || Float.compare(this.speed, rotation.speed) != 0 || Float.compare(this.variance, rotation.variance) != 0 || Float.compare(this.multiplier2D, rotation.multiplier2D) != 0 || Float.compare(this.multiplier3D, rotation.multiplier3D) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // enabled enters the hash as 1, since it is always true.
        return Float.hashCode(this.multiplier3D) + L0_2.d(this.multiplier2D, L0_2.d(this.variance, L0_2.d(this.speed, (this.enabled ? 1 : 0) * 31, 31), 31), 31);
    }

    public final String toString() {
        return "Rotation(enabled=" + this.enabled + ", speed=" + this.speed + ", variance=" + this.variance + ", multiplier2D=" + this.multiplier2D + ", multiplier3D=" + this.multiplier3D + ")";
    }
}
