package o;

/**
 * CardView's RoundRectDrawableWithShadow (package-private in androidx.cardview) under its shrunk
 * names: a = calculateHorizontalPadding, b = calculateVerticalPadding.
 */
public final class b_2 {
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    public static float a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
    }

    public static float b(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        float padding = maxShadowSize * SHADOW_MULTIPLIER;
        return addPaddingForCorners ? (float) (padding + (1 - COS_45) * cornerRadius) : padding;
    }
}
