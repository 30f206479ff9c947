/*
 * Binds AppDetails items into the same checkable row layout as AppDetailsAdapter but hides the
 * checkbox, so each row acts as a plain tap target. A tap anywhere on the row goes to a
 * ClickActionListener built with this adapter, the code 6 and the bound item. The list passed in
 * is kept as apps and also handed to the superclass.
 */
package app.home.group;

import kotlin.jvm.functions.Function1;

import app.blockscreen.ClickActionListener;
import app.groups.GroupManager;
import app.ui.binding.CheckableRowBinding;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.elvedor.domain.model.AppDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import base.BaseBindingAdapter;
import base.BindingHolder;

public final class SimpleAppAdapter extends BaseBindingAdapter {
    public final Function1 listener;
    public final ArrayList apps;
    public final ArrayList visibleItems;
    public final ArrayList allItems;

    public SimpleAppAdapter(ArrayList appList, GroupManager viewModel, Function1 listener) {
        super(appList, viewModel);
        Intrinsics.checkNotNullParameter(appList, "appList");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.apps = appList;
        this.listener = listener;
        this.visibleItems = new ArrayList();
        this.allItems = new ArrayList();
    }

    @Override
    public final void bind(ViewDataBinding view, Object item, int position, BindingHolder holder, ViewModel vm) {
        AppDetails appDetails;
        CheckableRowBinding binding = (CheckableRowBinding) view;
        appDetails = (AppDetails) item;
        GroupManager viewModel = (GroupManager) vm;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // The layout is shared with the checkable adapter, so the checkbox is set to 8 (gone) on
        // each bind rather than left to the layout.
        binding.checkBox.setVisibility(8);
        binding.leftIcon.setImageDrawable(appDetails.getAppIcon());
        String s = String.valueOf(appDetails.getAppName());
        binding.titleText.setText(s);
        // The listener goes on the row's root view, so the whole row, not a single child view,
        // receives the tap.
        ClickActionListener clickListener = new ClickActionListener(this, 6, appDetails);
        binding.getRoot().setOnClickListener(clickListener);
        return;
    }

    @Override
    public final int getLayoutId() {
        return 2131492952;
    }
}
