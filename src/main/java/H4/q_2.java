package H4;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Kotlin's EmptyMap: {@code d} is the instance. */
public final class q_2 extends AbstractMap<Object, Object> {
    public static final q_2 d = new q_2();

    private q_2() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
