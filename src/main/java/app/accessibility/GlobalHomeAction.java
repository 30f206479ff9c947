package app.accessibility;

import app.blockscreen.BlockScreenOverlay;

import com.elvedor.domain.model.GroupDBModel;
import com.elvedor.domain.model.GroupExerciseScheduleDBModel;
import com.elvedor.domain.model.SubGroupDBModel;
import com.quadatra.service.MyAccessibilityService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/**
 * Performs the global Home action and shows the block screen if it is not already showing.
 */
public final class GlobalHomeAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Only the element at index is read; index must be within the list.
     */
    public final ArrayList<GroupDBModel> groupList;
    public final int index;
    public final GroupExerciseScheduleDBModel schedule;
    public final SubGroupDBModel subGroup;
    public final long timeMillis;
    public final MyAccessibilityService service;

    public GlobalHomeAction(MyAccessibilityService myAccessibilityService, ArrayList<GroupDBModel> list, int i, SubGroupDBModel subGroupDBModel, GroupExerciseScheduleDBModel groupExerciseScheduleDBModel, long j, Continuation continuation) {
        super(2, continuation);
        this.service = myAccessibilityService;
        this.groupList = list;
        this.index = i;
        this.subGroup = subGroupDBModel;
        this.schedule = groupExerciseScheduleDBModel;
        this.timeMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Copies every captured field so the new coroutine instance runs with the same arguments.
        return new GlobalHomeAction(this.service, this.groupList, this.index, this.subGroup, this.schedule, this.timeMillis, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GlobalHomeAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // 2 is GLOBAL_ACTION_HOME. It runs every time, even when the block screen is already
        // showing; only the overlay is guarded.
        this.service.performGlobalAction(2);
        // The flag is set before the show call, so a second action that arrives meanwhile does not
        // show the overlay again.
        if (!((BlockScreenOverlay) this.service.appRepoLazy.getValue()).isShowing) {
            ((BlockScreenOverlay) this.service.appRepoLazy.getValue()).isShowing = true;
            BlockScreenOverlay appRepository = (BlockScreenOverlay) this.service.appRepoLazy.getValue();
            MyAccessibilityService myAccessibilityService = this.service;
            GroupDBModel groupDBModel = this.groupList.get(this.index);
            // Throws if the list holds null at index.
            Intrinsics.checkNotNullExpressionValue(groupDBModel, "groupList[index]");
            // subGroup must be non-null; its id is passed as well as the model.
            BlockScreenOverlay.showOverlayWithDefaults(appRepository, myAccessibilityService, groupDBModel, this.subGroup, this.schedule, this.subGroup.getId(), this.timeMillis);
        }
        return Unit.INSTANCE;
    }
}
