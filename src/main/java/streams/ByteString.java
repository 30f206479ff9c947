package streams;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** okio's ByteString: an immutable byte sequence. */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public static ByteString encodeUtf8(String s) {
        return new ByteString(s.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return data.length;
    }

    public String toUtf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    /** Index of the last occurrence of separator in bytes, or -1. */
    public static int lastSeparatorIndex$okio(ByteString bytes, ByteString separator) {
        for (int i = bytes.size() - separator.size(); i >= 0; i--) {
            if (Arrays.equals(bytes.data, i, i + separator.size(), separator.data, 0, separator.size())) {
                return i;
            }
        }
        return -1;
    }

    /** substring with Kotlin's default mask: bit 2 set means "to the end". */
    public static ByteString substring$okio(ByteString bytes, int begin, int end, int mask) {
        if ((mask & 2) != 0) {
            end = bytes.size();
        }
        return new ByteString(Arrays.copyOfRange(bytes.data, begin, end));
    }
}
