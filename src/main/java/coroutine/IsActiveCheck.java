package coroutine;

import e3.P_2;

/** Tests whether the received state is the captured one and the captured one is neither closed nor failed. */
public final class IsActiveCheck extends M4.h_2 implements R4.p_2 {
    public Object value;
    public final JobState job;

    public IsActiveCheck(JobState job, K4.e_2 completion) {
        super(2, completion);
        this.job = job;
    }

    @Override
    public final K4.e_2 create(Object value, K4.e_2 completion) {
        IsActiveCheck check = new IsActiveCheck(this.job, completion);
        check.value = value;
        return check;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument becomes value and must be a JobState, or the cast throws.
        return ((IsActiveCheck)this.create((JobState) scope, (K4.e_2) completion)).invokeSuspend(G4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        P_2.E(result);
        JobState current = (JobState)this.value;
        // Identity comparison: an equal but distinct JobState counts as inactive, as does a closed
        // or failed captured job.
        return !(job instanceof ClosedState) && !(job instanceof FailedResult) && current == job;
    }
}
