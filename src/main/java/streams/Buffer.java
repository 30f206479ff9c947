package streams;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** okio's Buffer, reduced to the writes and the read that are called. */
public final class Buffer {
    private byte[] data = new byte[0];
    public long size;

    public Buffer writeByte(int b) {
        return write(new byte[]{(byte) b});
    }

    public Buffer writeUtf8(String s) {
        return write(s.getBytes(StandardCharsets.UTF_8));
    }

    private Buffer write(byte[] bytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(data, 0, (int) size);
        out.write(bytes, 0, bytes.length);
        data = out.toByteArray();
        size = data.length;
        return this;
    }

    /** Removes and returns the first byteCount bytes. */
    public byte[] readByteArray(long byteCount) {
        byte[] head = Arrays.copyOfRange(data, 0, (int) byteCount);
        data = Arrays.copyOfRange(data, (int) byteCount, (int) size);
        size = data.length;
        return head;
    }
}
