// Bug-report SDK (not served by the registry; Buglife, renamed): its static facade holding the one client (e, p()),
// merged by R8 with a few Kotlin runtime helpers (E, s, b), which hand on to the real Kotlin libraries.
package e3;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class P_2 {
    /** The bug-report client, set once by the Application. */
    public static f1.q_2 e;

    public static f1.q_2 p() {
        if (e == null) throw new IllegalStateException("The bug-report client was not initialised (Application.onCreate).");
        return e;
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void E(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.collections lastIndex */
    public static int s(List list) {
        return list.size() - 1;
    }

    /** kotlinx.coroutines CoroutineScope(context) */
    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
