/*
 * Stores the locals of a suspended ops.collect call (the source, current item, iterator, channel
 * state, collected value and label) and re-enters collect with itself whenever the coroutine
 * resumes with a result.
 */
package coroutine;

import java.io.Serializable;
import java.util.Iterator;

/** Suspending continuation implementation corresponding to `collect` method. */
public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendOps source;
    public Object item;
    public Object value;
    public Iterator iterator;
    public Object result;
    public int label;
    public ChannelState state;
    public Serializable collected;
    public final SuspendOps ops;

    public CollectContinuation(SuspendOps ops, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.ops = ops;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves label's low bits unchanged for collect to read.
        label |= Integer.MIN_VALUE;
        return this.ops.collect(this);
    }
}
