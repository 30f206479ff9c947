package F0;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin's setOf(vararg). */
public final class E_2 {
    private E_2() {
    }

    public static <T> Set<T> z(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
