/*
 * Stores the locals of a suspended SuspendOps.conflate call, including a CompletableDeferred, the
 * source and label, and re-enters the static conflate with ops and itself on each resume.
 */
package coroutine;

/** Suspending continuation implementation corresponding to `conflate` method. */
public final class ConflateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.CompletableDeferred channel;
    public Object value;
    public Object result;
    public final SuspendOps ops;
    public int label;
    public SuspendOps source;

    public ConflateContinuation(SuspendOps ops, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.ops = ops;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so label's low bits survive into conflate.
        label |= Integer.MIN_VALUE;
        return SuspendOps.conflate(this.ops, null, this);
    }
}
