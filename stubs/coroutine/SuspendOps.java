package coroutine;

import kotlin.coroutines.Continuation;

/**
 * Stand-in type for DataStore's single-process store, whose suspend methods the continuations in
 * src/main/java/coroutine resume (named SuspendOps there). The store itself is not in the first commit
 * and the served datastore-core keeps these methods private, so this holds only their signatures, as the
 * continuations call them; nothing in the app implements or creates it.
 */
public interface SuspendOps {
    Object collect(Continuation<?> continuation);

    Object readFrom(Continuation<?> continuation);

    Object writeTo(Object newData, Continuation<?> continuation);

    Object filter(Continuation<?> continuation);

    Object map(Continuation<?> continuation);

    Object merge(Continuation<?> continuation, Object first, Object second);

    Object select(Continuation<?> continuation);

    Object conflate(Object update, Continuation<?> continuation);

    /** The static accessor form that ConflateContinuation calls. */
    static Object conflate(SuspendOps ops, Object update, Continuation<?> continuation) {
        return ops.conflate(update, continuation);
    }
}
