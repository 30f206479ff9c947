/*
 * Serializable RandomBase whose three overrides, nextIntInRange, nextInt and nextBits, pass
 * straight through to PLATFORM. The generator that RandomBase picks at class initialization
 * therefore serves every call made on DEFAULT.
 */
package random;

import java.io.Serializable;

/** Delegates every call to [RandomBase.PLATFORM]. */
public final class DefaultRandom extends RandomBase implements Serializable {
    @Override
    public final int nextIntInRange(int from, int until) {
        return RandomBase.PLATFORM.nextIntInRange(from, until);
    }

    @Override
    public final int nextInt() {
        return RandomBase.PLATFORM.nextInt();
    }

    @Override
    public final int nextBits(int bitCount) {
        return RandomBase.PLATFORM.nextBits(bitCount);
    }
}
