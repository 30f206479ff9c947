/*
 * Four corner sizes for a shape, one per corner, plus a shared zero-size corner constant.
 */
package material;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class ShapeAppearance {
    public static final AbsoluteCornerSize ZERO_CORNER = new AbsoluteCornerSize(0.0f);
    public final CornerSize bottomLeft;
    public final CornerSize bottomRight;
    public final CornerSize topLeft;
    public final CornerSize topRight;

    /**
     * Parameters run top-left, top-right, bottom-left, bottom-right, unlike the field order. All
     * four share one type, so swapped arguments still compile.
     */
    public ShapeAppearance(CornerSize topLeft, CornerSize topRight, CornerSize bottomLeft, CornerSize bottomRight) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.topRight = topRight;
    }
}
