package coroutine;

import java.io.Serializable;
import java.util.Iterator;

/** Suspending continuation implementation corresponding to `collect` method. */
public final class CollectContinuation extends M4.c_2 {
    public SuspendOps source;
    public Object item;
    public Object value;
    public Iterator iterator;
    public Object result;
    public int label;
    public ChannelState state;
    public Serializable collected;
    public final SuspendOps ops;

    public CollectContinuation(SuspendOps ops, K4.e_2 continuation) {
        super(continuation);
        this.ops = ops;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.ops.collect(this);
    }
}
