/*
 * Stores the locals of a suspended ops.readFrom call (the source, the open FileInputStream and
 * label) and re-enters readFrom with itself whenever the coroutine resumes.
 */
package coroutine;

import java.io.FileInputStream;

/** Suspending continuation implementation corresponding to `readFrom` method. */
public final class FileReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendOps source;
    public FileInputStream stream;
    public Object result;
    public int label;
    public final SuspendOps ops;

    public FileReadContinuation(SuspendOps ops, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.ops = ops;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so label's low bits are preserved.
        label |= Integer.MIN_VALUE;
        return this.ops.readFrom(this);
    }
}
