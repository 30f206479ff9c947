package hashing;

/** Steps of a data-class style hashCode. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds value's hash to the running hash acc, then multiplies by multiplier for the next field. */
    public static int combine(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
