package coroutine;

import java.io.File;
import java.io.FileOutputStream;

/** Suspending continuation implementation corresponding to `writeTo` method. */
public final class FileWriteContinuation extends M4.c_2 {
    public SuspendOps source;
    public File file;
    public FileOutputStream output;
    public FileOutputStream stream;
    public Object result;
    public int label;
    public final SuspendOps ops;

    public FileWriteContinuation(SuspendOps ops, K4.e_2 continuation) {
        super(continuation);
        this.ops = ops;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.ops.writeTo(null, this);
    }
}
