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
}
