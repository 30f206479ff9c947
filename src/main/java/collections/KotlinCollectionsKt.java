package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt. */
public final class KotlinCollectionsKt {
    private KotlinCollectionsKt() {
    }

    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
