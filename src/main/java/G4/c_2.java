package G4;

import kotlin.Lazy;

/** kotlin.Lazy under its R8 name: hands on to the Lazy it wraps. */
public final class c_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public c_2(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
