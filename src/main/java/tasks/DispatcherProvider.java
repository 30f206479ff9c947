package tasks;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher GroupManager runs its database work on: Dispatchers.IO.
 */
public final class DispatcherProvider {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
