/*
 * Stores the locals of a suspended ops.select call (two operands, the resumed value and label) and
 * re-enters select with itself whenever the coroutine resumes.
 */
package coroutine;

/** Suspending continuation implementation corresponding to `select` method. */
public final class SelectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendOps ops;
    public Object first;
    public Object second;
    public Object value;
    public int label;

    public SelectContinuation(SuspendOps ops, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.ops = ops;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Sets only the sign bit of label, keeping its low bits.
        label |= Integer.MIN_VALUE;
        return this.ops.select(this);
    }
}
