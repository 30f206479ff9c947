package random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

/** Random generator that takes its [Random] from a per-thread holder. */
public final class ThreadLocalPlatformRandom extends JavaRandomAdapter {
    public final W1.j_2 threadLocal = new W1.j_2(1);

    @Override
    public final Random getRandom() {
        // Fetched on every call rather than stored, so each thread reads from the holder.
        Object obj = threadLocal.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
