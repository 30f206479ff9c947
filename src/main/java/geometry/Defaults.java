/*
 * Three shared constants: two separately built Defaults instances, EMPTY and UNIT, and one Insets
 * with all four sides zero.
 */
package geometry;

public final class Defaults implements ParticleShape {
    public static final Defaults EMPTY;
    public static final Insets ZERO_INSETS;
    public static final Defaults UNIT;

    static {
        EMPTY = new Defaults();
        ZERO_INSETS = new Insets();
        UNIT = new Defaults();
    }
}
