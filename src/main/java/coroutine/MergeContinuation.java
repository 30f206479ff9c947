package coroutine;

/** Suspending continuation implementation corresponding to `merge` method. */
public final class MergeContinuation extends M4.c_2 {
    public Object value;
    public int label;
    public SuspendOps source;
    public Object first;
    public Object second;
    public final SuspendOps ops;

    public MergeContinuation(SuspendOps ops, K4.e_2 continuation) {
        super(continuation);
        this.ops = ops;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return this.ops.merge(this, null, null);
    }
}
