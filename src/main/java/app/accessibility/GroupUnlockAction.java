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

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Shows the block screen overlay with the extra text and the label title, unless it is already showing.
 */
public final class GroupUnlockAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Only the element at index is read; index must be within the list.
     */
    public final List<GroupDBModel> groupList;
    public final LabelPair labels;
    public final int index;
    public final GroupExerciseScheduleDBModel schedule;
    /**
     * Passed straight to showOverlay; it is not examined here.
     */
    public final String password;
    public final SubGroupDBModel subGroup;
    public final long timeMillis;
    public final MyAccessibilityService service;

    public GroupUnlockAction(MyAccessibilityService myAccessibilityService, List<GroupDBModel> list, int i, SubGroupDBModel subGroupDBModel, GroupExerciseScheduleDBModel groupExerciseScheduleDBModel, long j, String str, LabelPair labelPair, Continuation continuation) {
        super(2, continuation);
        this.service = myAccessibilityService;
        this.groupList = list;
        this.index = i;
        this.subGroup = subGroupDBModel;
        this.schedule = groupExerciseScheduleDBModel;
        this.timeMillis = j;
        this.password = str;
        this.labels = labelPair;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new GroupUnlockAction(this.service, this.groupList, this.index, this.subGroup, this.schedule, this.timeMillis, this.password, this.labels, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GroupUnlockAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Unlike the other actions, this class does not set isShowing itself before showing the
        // overlay.
        if (!MyAccessibilityService.getAppRepository(this.service).isShowing) {
            ((BlockScreenOverlay) this.service.appRepoLazy.getValue()).showOverlay(this.service, this.groupList.get(this.index), this.subGroup, this.schedule, this.subGroup.getId(), this.timeMillis, this.password, this.labels.title);
        }
        return Unit.INSTANCE;
    }
}
