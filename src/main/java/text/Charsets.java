package text;

import java.nio.charset.Charset;

/** Kotlin's Charsets under its obfuscated name. */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
