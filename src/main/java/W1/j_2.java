package W1;

import java.util.Random;

/** R8-merged ThreadLocal; kind 1 is kotlin-stdlib's FallbackThreadLocalRandom holder, one java.util.Random a thread. */
public final class j_2 extends ThreadLocal<Object> {
    private final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 1) return new Random();
        throw new IllegalArgumentException("no thread-local of kind " + kind);
    }
}
