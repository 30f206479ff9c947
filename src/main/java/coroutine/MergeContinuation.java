/*
 * Stores the locals of a suspended ops.merge call, including the two operands first and second,
 * the source and label, and re-enters merge whenever the coroutine resumes.
 */
package coroutine;

/** Suspending continuation implementation corresponding to `merge` method. */
public final class MergeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int label;
    public SuspendOps source;
    public Object first;
    public Object second;
    public final SuspendOps ops;

    public MergeContinuation(SuspendOps ops, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.ops = ops;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        // Both operand parameters receive null here; this object is the only state handed over.
        return this.ops.merge(this, null, null);
    }
}
