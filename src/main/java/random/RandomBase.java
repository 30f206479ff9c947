package random;

/** Implementation of random number generator operations. */
public abstract class RandomBase {
    /**
     * DEFAULT is built before the static block assigns PLATFORM; it reads PLATFORM only when its
     * methods run.
     */
    public static final DefaultRandom DEFAULT = new DefaultRandom();
    /** Generator that [DEFAULT] delegates to, chosen by the SDK level. */
    public static final JavaRandomAdapter PLATFORM;

    /** Returns a random Int value. */
    public abstract int nextInt();

    /** Generates a random Int value with at most [bitCount] significant bits. */
    public abstract int nextBits(int bitCount);

    /** Returns a random Int value between [from] and [until] - 1, inclusively. Negative bounds allowed. */
    public int nextIntInRange(int from, int until) {
        if (!(until > from)) {
            String s = "Random range is empty: [" + from + ", " + until + ").";
            throw new IllegalArgumentException(s.toString());
        }

        int n = until - from;
        // n wraps negative when the span exceeds Integer.MAX_VALUE. MIN_VALUE is the exact span
        // 2^31 (from -2^31 to 0) and goes through the power-of-two path with 31 bits.
        if (n > 0 || n == Integer.MIN_VALUE) {
            int dec;
            if (((-n & n) == n)) {  // n is a power of 2
                int bitCount = 31 - Integer.numberOfLeadingZeros(n);
                dec = nextBits(bitCount);
            }
            else {
                while (true) {
                    // Reject values from the incomplete last interval to avoid modulo bias.
                    int bits = nextInt() >>> 1;
                    dec = bits % n;
                    // bits - dec is the start of bits' block of n values; adding n - 1 wraps
                    // negative when that block runs past Integer.MAX_VALUE.
                    if (bits - dec + (n - 1) >= 0) {
                        break;
                    }
                }
            }
            return from + dec;
        }
        else {
            // The span is over 2^31, so more than half of all ints fall in range and the loop ends
            // quickly.
            while (true) {
                int nextInt = nextInt();
                if (from <= nextInt && nextInt < until) {
                    return nextInt;
                }
            }
        }
    }

    static {
        Integer sdkInt = P4.a_2.a;

        // A null SDK level selects the same generator as level 34 and above.
        if (sdkInt != null && sdkInt.intValue() < 34) {
            PLATFORM = new ThreadLocalPlatformRandom();
        }
        else {
            PLATFORM = new U4.a_2();
        }
    }
}
