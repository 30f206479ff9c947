/*
 * Stores the locals of a suspended ops.writeTo call, including the target File, two
 * FileOutputStream references and label, and re-enters writeTo whenever the coroutine resumes.
 */
package coroutine;

import java.io.File;
import java.io.FileOutputStream;

/** Suspending continuation implementation corresponding to `writeTo` method. */
public final class FileWriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendOps source;
    public File file;
    public FileOutputStream output;
    public FileOutputStream stream;
    public Object result;
    public int label;
    public final SuspendOps ops;

    public FileWriteContinuation(SuspendOps ops, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.ops = ops;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The first argument is null on resume; this object is what carries the saved File and
        // streams.
        return this.ops.writeTo(null, this);
    }
}
