package app.accessibility;

/**
 * Holds a key and a value string.
 */
public final class TextPair {
    /**
     * Plain mutable fields with no defaults; either may be null.
     */
    public String key;
    public String value;
}
