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
 * If the block screen is not showing, marks it as showing, performs the global Back action
 * and shows the block screen.
 */
public final class GlobalBackAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ArrayList<GroupDBModel> groupList;
    public final int index;
    public final GroupExerciseScheduleDBModel schedule;
    public final SubGroupDBModel subGroup;
    public final long timeMillis;
    public final MyAccessibilityService service;

    public GlobalBackAction(MyAccessibilityService myAccessibilityService, ArrayList<GroupDBModel> list, int i, SubGroupDBModel subGroupDBModel, GroupExerciseScheduleDBModel groupExerciseScheduleDBModel, long j, Continuation continuation) {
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
        return new GlobalBackAction(this.service, this.groupList, this.index, this.subGroup, this.schedule, this.timeMillis, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GlobalBackAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Unlike GlobalHomeAction, the Back action runs only inside this guard. Repeated triggers
        // while the block screen is up send no extra Back presses.
        if (!MyAccessibilityService.getAppRepository(this.service).isShowing) {
            ((BlockScreenOverlay) this.service.appRepoLazy.getValue()).isShowing = true;
            // 1 is GLOBAL_ACTION_BACK.
            this.service.performGlobalAction(1);
            BlockScreenOverlay appRepository = (BlockScreenOverlay) this.service.appRepoLazy.getValue();
            MyAccessibilityService myAccessibilityService = this.service;
            GroupDBModel groupDBModel = this.groupList.get(this.index);
            // Throws if the list holds null at index; index must be in range.
            Intrinsics.checkNotNullExpressionValue(groupDBModel, "groupList[index]");
            BlockScreenOverlay.showOverlayWithDefaults(appRepository, myAccessibilityService, groupDBModel, this.subGroup, this.schedule, this.subGroup.getId(), this.timeMillis);
        }
        return Unit.INSTANCE;
    }
}
