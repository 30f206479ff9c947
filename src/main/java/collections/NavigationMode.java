package collections;

import java.util.List;

/** Kotlin's empty list under its obfuscated name. */
public final class NavigationMode {
    public static final List EMPTY_LIST = kotlin.collections.CollectionsKt.emptyList();
}
