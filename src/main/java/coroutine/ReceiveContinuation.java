/*
 * Stores the state of a suspended collector.emit call (the resumed value and label) and re-enters
 * emit with a null value and itself whenever the coroutine resumes.
 */
package coroutine;

/** Suspending continuation implementation corresponding to `emit` method. */
public final class ReceiveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector collector;
    public Object value;

    public ReceiveContinuation(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Only the sign bit is set, keeping label's low bits.
        label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
