/*
 * Holds a point as two double coordinates with value semantics, so equal coordinate pairs give
 * equal, identically hashed positions; BetweenPosition takes two of these as its bounds.
 */
package app.party;

import position.Position;

public final class RelativePosition extends Position {
    public final double x;
    public final double y;

    public RelativePosition(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativePosition)) {
            return false;
        }
        RelativePosition relativePosition = (RelativePosition) obj;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0.
        return Double.compare(this.x, relativePosition.x) == 0 && Double.compare(this.y, relativePosition.y) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    public final String toString() {
        return "Relative(x=" + this.x + ", y=" + this.y + ")";
    }
}
