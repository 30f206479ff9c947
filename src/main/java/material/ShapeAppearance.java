package material;

import shape.Corner;
import shape.FixedCorner;

public final class ShapeAppearance {
    /**
     * A shared zero-size corner, reused rather than allocated per shape.
     */
    public static final FixedCorner ZERO_CORNER = new FixedCorner(0.0f);
    public final Corner bottomLeft;
    public final Corner bottomRight;
    public final Corner topLeft;
    public final Corner topRight;

    /**
     * Arguments run top-left, top-right, bottom-left, bottom-right.
     */
    public ShapeAppearance(Corner topLeft, Corner topRight, Corner bottomLeft, Corner bottomRight) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.topRight = topRight;
    }
}
