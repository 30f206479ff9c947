package coroutine;

/** Accepts a suspending two-argument function and exposes a [d5.h_2] source. */
public interface Producer {
    d5.h_2 getState();
    /**
     * The continuation comes last and receives the result if production suspends.
     */
    Object produce(R4.p_2 consumer, K4.e_2 continuation);
}
