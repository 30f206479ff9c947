package a5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines Dispatchers under the name the group list uses: b is the IO dispatcher. */
public final class I_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private I_2() {
    }
}
