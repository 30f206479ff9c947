package paths;

import java.util.ArrayDeque;

import streams.Buffer;
import streams.ByteString;
import streams.DismissListener;

/** okio's Path factory (commonToPath): separators and building a path from buffered UTF-8. */
public final class PathFactory {
    public static final ByteString slash = ByteString.encodeUtf8("/");
    public static final ByteString backslash = ByteString.encodeUtf8("\\");

    private PathFactory() {
    }

    /** With normalize, empty and "." segments are dropped and ".." removes the segment before it. */
    public static DismissListener fromBuffer(Buffer buffer, boolean normalize) {
        String path = new String(buffer.readByteArray(buffer.size), java.nio.charset.StandardCharsets.UTF_8);
        if (!normalize) {
            return new DismissListener(ByteString.encodeUtf8(path));
        }
        ArrayDeque<String> parts = new ArrayDeque<>();
        for (String part : path.split("/")) {
            if (part.equals("..") && !parts.isEmpty() && !parts.peekLast().equals("..")) {
                parts.removeLast();
            } else if (!part.isEmpty() && !part.equals(".")) {
                parts.addLast(part);
            }
        }
        return new DismissListener(ByteString.encodeUtf8((path.startsWith("/") ? "/" : "") + String.join("/", parts)));
    }
}
