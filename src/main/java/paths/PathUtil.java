package paths;

import streams.ByteString;
import streams.DismissListener;

/** okio's ResourceFileSystem root path "/". */
public final class PathUtil {
    public static final DismissListener rootPath = new DismissListener(ByteString.encodeUtf8("/"));

    private PathUtil() {
    }
}
