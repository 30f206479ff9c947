package runtime;

import java.util.List;

/** Kotlin's listOf under its obfuscated name. */
public final class ListUtils {
    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
