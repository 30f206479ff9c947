package U4;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import random.JavaRandomAdapter;

/** kotlin-stdlib's PlatformThreadLocalRandom: draws from the JDK's ThreadLocalRandom. */
public final class a_2 extends JavaRandomAdapter {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
