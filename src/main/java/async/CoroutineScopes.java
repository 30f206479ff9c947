package async;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A process-wide MainScope(). */
public final class CoroutineScopes {
    public static final CoroutineScope main = CoroutineScopeKt.MainScope();

    private CoroutineScopes() {
    }
}
