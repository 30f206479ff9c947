package text;

/** R8 string-concatenation outline. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String buildResourceUri(String first, String second, String third) {
        return first + second + third;
    }
}
