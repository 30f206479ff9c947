package coroutine;

import e3.N_2;

public final class ScopeContext extends ScopeBase {
    public final JobState job;
    public final a5.n_2 channel;
    public final K4.j_2 callerContext;
    public final R4.p_2 body;

    public ScopeContext(
        R4.p_2 block,
        a5.o_2 channel,
        JobState job,
        K4.j_2 callerContext
    ) {
        // All fields are final, so these references never change after construction.
        super();
        N_2.s(callerContext, "callerContext");
        this.body = block;
        this.channel = channel;
        this.job = job;
        this.callerContext = callerContext;
    }
}
