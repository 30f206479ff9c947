package coroutine;

/** Suspending continuation implementation corresponding to `map` method. */
public final class MapContinuation extends M4.c_2 {
    public Object value;
    public int label;
    public SuspendOps source;
    public final SuspendOps ops;

    public MapContinuation(SuspendOps ops, K4.e_2 continuation) {
        super(continuation);
        this.ops = ops;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return this.ops.map(this);
    }
}
