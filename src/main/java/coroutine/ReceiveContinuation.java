package coroutine;

/** Suspending continuation implementation corresponding to `emit` method. */
public final class ReceiveContinuation extends M4.c_2 {
    public int label;
    public final Collector collector;
    public Object value;

    public ReceiveContinuation(Collector collector, K4.e_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
