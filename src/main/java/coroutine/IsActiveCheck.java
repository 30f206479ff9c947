/*
 * Answers, as a two-argument suspend lambda, whether a received JobState is the exact object
 * captured in job while job is neither a ClosedState nor a FailedResult. invoke makes a fresh copy
 * via create, stores the argument in value and evaluates it at once, without suspending.
 */
package coroutine;

import kotlin.ResultKt;

/** Tests whether the received state is the captured one and the captured one is neither closed nor failed. */
public final class IsActiveCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements R4.p_2<Object, Object, Object> {
    public Object value;
    public final JobState job;

    public IsActiveCheck(JobState job, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.job = job;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        IsActiveCheck check = new IsActiveCheck(this.job, completion);
        check.value = value;
        return check;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The first argument must be a JobState or null, or the cast throws ClassCastException.
        return ((IsActiveCheck)this.create((JobState) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        JobState current = (JobState)this.value;
        // Identity, not equals: an equal but distinct state gives false.
        return !(job instanceof ClosedState) && !(job instanceof FailedResult) && current == job;
    }
}
