package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.Default. */
public final class AppDispatchers {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private AppDispatchers() {
    }
}
