/*
 * Describes a position range bounded by two relative positions, with equals, hashCode and toString
 * that defer to the bounds' own implementations.
 */
package app.party;

import position.Position;

import kotlin.jvm.internal.Intrinsics;

public final class BetweenPosition extends Position {
    public final Position min;
    public final Position max;

    public BetweenPosition(RelativePosition min, RelativePosition max) {
        this.min = min;
        this.max = max;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetweenPosition)) {
            return false;
        }
        BetweenPosition betweenPosition = (BetweenPosition) obj;
        // Intrinsics.areEqual is null-tolerant, so two null bounds count as equal; otherwise each
        // bound is matched through RelativePosition's own equals, which compares the coordinates
        // by value.
        if (!Intrinsics.areEqual(this.min, betweenPosition.min) || !Intrinsics.areEqual(this.max, betweenPosition.max)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.max.hashCode() + (this.min.hashCode() * 31);
    }

    public final String toString() {
        return "Between(min=" + this.min + ", max=" + this.max + ")";
    }
}
