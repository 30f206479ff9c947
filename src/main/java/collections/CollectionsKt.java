package collections;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault(10). */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int collectionSize(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
