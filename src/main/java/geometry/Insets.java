/*
 * Four float edge offsets taken in left, top, right, bottom order. The no-argument constructor
 * sets every side to zero, and all fields stay writable afterwards.
 */
package geometry;

public final class Insets {
    public float bottom;
    public float left;
    public float right;
    public float top;

    public Insets() {
        this(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public Insets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
