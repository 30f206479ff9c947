package H4;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under R8's merged names. */
public final class n_2 {
    private n_2() {
    }

    /** first */
    public static <T> T e0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** toMutableList */
    public static <T> List<T> q0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** take */
    public static <T> List<T> s0(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }
}
