package Y4;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its obfuscated name, with the members the website check calls. */
public final class m_2 {
    private m_2() {
    }

    /** contains(other, ignoreCase) */
    public static boolean P0(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean S0(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /** replace(oldValue, newValue) */
    public static String g1(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean k1(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** removePrefix(prefix) */
    public static String l1(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }
}
