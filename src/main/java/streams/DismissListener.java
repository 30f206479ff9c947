package streams;

/** okio's Path: a file path held as its bytes. */
public final class DismissListener {
    public final ByteString bytes;

    public DismissListener(ByteString bytes) {
        this.bytes = bytes;
    }

    /** "/" for absolute paths, "C:" or "C:\" for Windows drives, else null. */
    public ByteString root() {
        byte[] b = bytes.data;
        if (b.length > 0 && (b[0] == '/' || b[0] == '\\')) {
            return ByteString.substring$okio(bytes, 0, 1, 0);
        }
        if (b.length >= 2 && b[1] == ':' && Character.isLetter(b[0])) {
            return ByteString.substring$okio(bytes, 0, b.length > 2 && (b[2] == '\\' || b[2] == '/') ? 3 : 2, 0);
        }
        return null;
    }

    @Override
    public String toString() {
        return bytes.toUtf8();
    }
}
