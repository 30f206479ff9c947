package coroutine;

/** Accepts a suspending two-argument function and exposes a [kotlinx.coroutines.flow.Flow] source. */
public interface Producer {
    kotlinx.coroutines.flow.Flow getState();
    /**
     * The continuation comes last and receives the result if production suspends.
     */
    Object produce(R4.p_2 consumer, kotlin.coroutines.Continuation continuation);
}
