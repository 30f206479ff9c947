package coroutine;

/** Suspending continuation implementation corresponding to `select` method. */
public final class SelectContinuation extends M4.c_2 {
    public final SuspendOps ops;
    public Object first;
    public Object second;
    public Object value;
    public int label;

    public SelectContinuation(SuspendOps ops, K4.e_2 continuation) {
        super(continuation);
        this.ops = ops;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return this.ops.select(this);
    }
}
