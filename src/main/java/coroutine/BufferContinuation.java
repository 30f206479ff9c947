/*
 * Stores the locals of a suspended P1.l_2.c call (label, the resumed value, a collected value and
 * an iterator) and re-enters c with helper whenever the coroutine resumes.
 */
package coroutine;

import java.io.Serializable;
import java.util.Iterator;

/** Suspending continuation implementation for the static `c` method of [P1.l_2]. */
public final class BufferContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object value;
    public final P1.l_2 helper;
    public Serializable collected;
    public Iterator iterator;

    public BufferContinuation(P1.l_2 helper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Setting only the sign bit keeps label's low bits unchanged for c.
        label |= Integer.MIN_VALUE;
        return P1.l_2.c(this.helper, null, null, this);
    }
}
