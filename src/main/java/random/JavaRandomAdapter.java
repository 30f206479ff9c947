package random;

import java.util.Random;

/** Random generator that draws its values from the [Random] returned by [getRandom]. */
public abstract class JavaRandomAdapter extends RandomBase {
    /** The implementation of [java.util.Random] used as the source of randomness. */
    public abstract java.util.Random getRandom();

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextBits(int bitCount) {
        // The mask is zero when bitCount is 0, because a 32-bit shift would leave the value whole;
        // bitCount 3 gives 0..7.
        return (-bitCount >> 31) & (getRandom().nextInt() >>> (32 - bitCount));
    }
}
