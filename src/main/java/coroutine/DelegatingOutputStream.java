/*
 * Forwards single-byte writes, array writes and flush to a wrapped FileOutputStream while making
 * close a no-op, so code that closes this stream leaves the file open for its owner.
 */
package coroutine;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Output stream that delegates to a [FileOutputStream] but ignores [close]. */
public final class DelegatingOutputStream extends OutputStream {
    public final FileOutputStream output;

    public DelegatingOutputStream(FileOutputStream output) {
        this.output = output;
    }

    @Override
    public final void write(int b) throws IOException {
        this.output.write(b);
    }

    @Override
    public final void write(byte[] b) throws IOException {
        // Throws on a null array before anything reaches output.
        Intrinsics.checkNotNullParameter(b, "b");
        this.output.write(b);
    }

    @Override
    public final void write(byte[] bytes, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.output.write(bytes, off, len);
    }

    @Override
    public final void flush() throws IOException {
        this.output.flush();
    }

    /**
     * Empty: output is neither flushed nor closed here, so whoever owns output must close it.
     */
    @Override
    public final void close() {}
}
