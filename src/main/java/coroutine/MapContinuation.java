/*
 * Stores the locals of a suspended ops.map call (the source, the resumed value and label) and
 * re-enters map with itself on each resume.
 */
package coroutine;

/** Suspending continuation implementation corresponding to `map` method. */
public final class MapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int label;
    public SuspendOps source;
    public final SuspendOps ops;

    public MapContinuation(SuspendOps ops, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.ops = ops;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Sets only the sign bit of label, keeping its low bits.
        label |= Integer.MIN_VALUE;
        return this.ops.map(this);
    }
}
