package app.accessibility;

import android.content.Intent;

import app.blockscreen.BlockScreenOverlay;

import com.elvedor.domain.model.GroupDBModel;
import com.elvedor.domain.model.GroupExerciseScheduleDBModel;
import com.elvedor.domain.model.SubGroupDBModel;
import com.quadatra.service.AppObserverService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/**
 * Sends the user to the home screen and shows the block screen if it is not already showing.
 */
public final class GroupHomeAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Only the element at index is read; index must be within the list or get throws.
     */
    public final ArrayList<GroupDBModel> groupList;
    public final int index;
    public final GroupExerciseScheduleDBModel schedule;
    public final SubGroupDBModel subGroup;
    public final long timeMillis;
    public final AppObserverService service;

    public GroupHomeAction(AppObserverService appObserverService, ArrayList<GroupDBModel> list, int i, SubGroupDBModel subGroupDBModel, GroupExerciseScheduleDBModel groupExerciseScheduleDBModel, long j, Continuation continuation) {
        super(2, continuation);
        this.service = appObserverService;
        this.groupList = list;
        this.index = i;
        this.subGroup = subGroupDBModel;
        this.schedule = groupExerciseScheduleDBModel;
        this.timeMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Copies every captured field so the new coroutine instance runs with the same arguments.
        return new GroupHomeAction(this.service, this.groupList, this.index, this.subGroup, this.schedule, this.timeMillis, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GroupHomeAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        try {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a service
            // context.
            intent.setFlags(268435456);
            this.service.startActivity(intent);
        } catch (Exception unused) {
            // If the Home-category start throws, this retries with a plain MAIN intent; an
            // exception from this second start is not caught.
            Intent intent2 = new Intent("android.intent.action.MAIN");
            intent2.setFlags(268435456);
            this.service.startActivity(intent2);
        }
        // The flag is set before the show call, so a second action that arrives meanwhile skips
        // the overlay instead of showing it twice.
        if (!((BlockScreenOverlay) this.service.lazyHelper.getValue()).isShowing) {
            ((BlockScreenOverlay) this.service.lazyHelper.getValue()).isShowing = true;
            BlockScreenOverlay value = (BlockScreenOverlay) this.service.lazyHelper.getValue();
            AppObserverService appObserverService = this.service;
            GroupDBModel groupDBModel = this.groupList.get(this.index);
            // Throws if the list holds null at index.
            Intrinsics.checkNotNullExpressionValue(groupDBModel, "groupList[index]");
            // subGroup must be non-null; its id is passed as well as the model.
            BlockScreenOverlay.showOverlayWithDefaults(value, appObserverService, groupDBModel, this.subGroup, this.schedule, this.subGroup.getId(), this.timeMillis);
        }
        return Unit.INSTANCE;
    }
}
