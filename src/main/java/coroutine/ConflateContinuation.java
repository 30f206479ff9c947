package coroutine;

/** Suspending continuation implementation corresponding to `conflate` method. */
public final class ConflateContinuation extends M4.c_2 {
    public a5.n_2 channel;
    public Object value;
    public Object result;
    public final SuspendOps ops;
    public int label;
    public SuspendOps source;

    public ConflateContinuation(SuspendOps ops, K4.e_2 continuation) {
        super(continuation);
        this.ops = ops;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entering, since conflate receives only this object to continue from.
        this.result = result;
        label |= Integer.MIN_VALUE;
        return SuspendOps.conflate(this.ops, null, this);
    }
}
