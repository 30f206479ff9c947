/*
 * Binds each group row of the home list: it wires the row's click handler, then starts a coroutine
 * that fills the row. The coroutine receives today's local midnight, the group, the view model,
 * the binding and this adapter, so the row content is written after bind returns.
 */
package app.home.group;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import a5.I_2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.blockscreen.ClickActionListener;
import app.groups.GroupManager;
import base.BaseBindingAdapter;
import base.BindingHolder;
import app.ui.binding.SelectableRowBindingBase;

import com.elvedor.domain.model.GroupDBModel;
import com.quadatra.ui.fragment.home.GroupFragment;

import kotlin.jvm.internal.Intrinsics;
import e3.P_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class GroupListAdapter extends BaseBindingAdapter {
    public final listeners.GroupClickListener clickListener;

    public GroupListAdapter(ArrayList arrayList, GroupManager groupManager, GroupFragment groupFragment) {
        super(arrayList, groupManager);
        Intrinsics.checkNotNullParameter(arrayList, "data");
        Intrinsics.checkNotNullParameter(groupManager, "viewModel");
        Intrinsics.checkNotNullParameter(groupFragment, "listener");
        this.clickListener = groupFragment;
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding, Object obj, int position, BindingHolder bindingHolder, ViewModel viewModel) {
        SelectableRowBindingBase selectableRowBindingBase = (SelectableRowBindingBase) viewDataBinding;
        GroupDBModel groupDBModel = (GroupDBModel) obj;
        GroupManager groupManager = (GroupManager) viewModel;
        Intrinsics.checkNotNullParameter(selectableRowBindingBase, "binding");
        Intrinsics.checkNotNullParameter(groupManager, "viewModel");
        // A new click listener is attached on every bind, replacing the one left from the row's
        // previous group.
        bindingHolder.itemView.setOnClickListener(new ClickActionListener(this, 5, groupDBModel));
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so zeroing them leaves
        // the calendar at 00:00:00.000 today in local time.
        Calendar instance = Calendar.getInstance(Locale.getDefault());
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        // A fresh Calendar is built on each bind, so tasks started for different rows never share
        // one instance.
        BuildersKt.launch(P_2.b(I_2.b), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupScheduleTask(groupManager, groupDBModel, instance, selectableRowBindingBase, this, null));
    }

    @Override
    public final int getLayoutId() {
        return 2131492957;
    }
}
