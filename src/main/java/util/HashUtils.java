package util;

/** R8 outlines of a data class hashCode step ((acc + hash(value)) * factor) and of string concatenation. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineInts(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int combineLongs(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static String buildMessage(String first, String second, String third) {
        return first + second + third;
    }
}
