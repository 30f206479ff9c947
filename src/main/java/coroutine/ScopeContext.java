/*
 * Bundles a suspending block, a CompletableDeferred, a JobState and the caller's CoroutineContext
 * into one immutable ScopeBase. Each field is set once, in the constructor.
 */
package coroutine;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeContext extends ScopeBase {
    public final JobState job;
    public final kotlinx.coroutines.CompletableDeferred channel;
    public final kotlin.coroutines.CoroutineContext callerContext;
    public final R4.p_2 body;

    public ScopeContext(
        R4.p_2 block,
        kotlinx.coroutines.CompletableDeferred channel,
        JobState job,
        kotlin.coroutines.CoroutineContext callerContext
    ) {
        super();
        // Only callerContext is null-checked; block, channel and job may be null.
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.body = block;
        this.channel = channel;
        this.job = job;
        this.callerContext = callerContext;
    }
}
