/*
 * Mutable 2D float point with value equality over x and y.
 */
package geometry;

public final class Vector {
    public float x;
    public float y;

    public Vector(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Vector)) {
            return false;
        }
        Vector that = (Vector) object;
        // Float.compare, not ==, treats NaN as equal to NaN and 0.0f as different from -0.0f. This
        // matches Float.hashCode, so equal vectors hash alike.
        if (Float.compare(this.x, that.x) != 0) {
            return false;
        }
        return Float.compare(this.y, that.y) == 0;
    }

    public final int hashCode() {
        float yValue;
        // Hash is x's hash times 31 plus y's hash.
        int xHash = Float.hashCode(this.x) * 31;
        yValue = this.y;
        int hashCode = Float.hashCode(yValue);
        return xHash + hashCode;
    }

    public final String toString() {
        return "Vector(x=" + this.x + ", y=" + this.y + ")";
    }
}
