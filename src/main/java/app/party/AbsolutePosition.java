/*
 * Holds a fixed point as two float coordinates with value semantics: two instances are equal, hash
 * alike and print alike when both x and y match under Float.compare.
 */
package app.party;

import position.Position;

public final class AbsolutePosition extends Position {
    public final float x;
    public final float y;

    public AbsolutePosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, unlike a plain ==
     * test.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsolutePosition)) {
            return false;
        }
        AbsolutePosition absolutePosition = (AbsolutePosition) obj;
        return Float.compare(this.x, absolutePosition.x) == 0 && Float.compare(this.y, absolutePosition.y) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        return "Absolute(x=" + this.x + ", y=" + this.y + ")";
    }
}
