/*
 * Binds list items to a button row in one of two modes chosen once by viewType: mode 0 shows a
 * TimeOption's label, and any other value shows a SpinnerTimeModel's time text. The base adapter
 * is built with the list and the GroupManager, gets the row layout from getLayoutId and calls bind
 * for each row. Each button gets a ClickActionListener that carries this adapter, an action code
 * and the bound item.
 */
package app.home.group;

import base.BaseBindingAdapter;
import base.BindingHolder;

import androidx.lifecycle.ViewModel;

import app.ui.binding.ButtonBindingBase;

import kotlin.jvm.internal.Intrinsics;

import com.quadatra.model.SpinnerTimeModel;

import app.data.presets.DialogItemSelectLambda;

import kotlin.jvm.functions.Function1;

import app.groups.GroupManager;

import java.util.List;

import app.blockscreen.ClickActionListener;

import options.TimeOption;

public final class SpinnerBindingAdapter extends BaseBindingAdapter {



    /**
     * viewType is fixed for the adapter's life, so every row takes the same branch in bind. The
     * list must hold items of the matching type, or the casts in bind throw ClassCastException.
     */
    public SpinnerBindingAdapter(List list, GroupManager groupManager, DialogItemSelectLambda handler, int viewType) {
        super(list, groupManager);

        this.viewType = viewType;

        this.handler = handler;
    }



    @Override
    public final int getLayoutId() {
        // item layout resource
        return 2131492955;
    }

    @Override
    public final void bind(androidx.databinding.ViewDataBinding dataBinding, Object item, int position, BindingHolder binding, ViewModel viewModel) {
        // Both branches cast the binding to ButtonBindingBase and the view model to GroupManager,
        // then null-check both before touching the button.
        switch (viewType) {
            case 0:
                ButtonBindingBase binding3 = (ButtonBindingBase) dataBinding;
                TimeOption option = (TimeOption) item;
                GroupManager viewModel2 = (GroupManager) viewModel;
                Intrinsics.checkNotNullParameter(binding3, "binding");
                Intrinsics.checkNotNullParameter(viewModel2, "viewModel");
                binding3.button.setText(option.label);
                // Option rows pass action code 4 with the TimeOption; time rows below pass 7 with
                // the SpinnerTimeModel.
                binding3.button.setOnClickListener(new ClickActionListener(this, 4, option));
                return;
            default:
                ButtonBindingBase binding2 = (ButtonBindingBase) dataBinding;
                SpinnerTimeModel timeModel = (SpinnerTimeModel) item;
                GroupManager viewModel3 = (GroupManager) viewModel;
                Intrinsics.checkNotNullParameter(binding2, "binding");
                Intrinsics.checkNotNullParameter(viewModel3, "viewModel");
                long timeValue = timeModel.getTimeValue();
                String text;
                // A zero time value shows a fixed string resource instead of formatted time. For
                // example, 0 gives the resource text, while 90 or any other non-zero value uses
                // getTimeString.
                if (timeValue == 0l) {
                    text = binding2.getRoot().getContext().getString(2131952053);
                } else {
                    text = timeModel.getTimeString();
                }
                binding2.button.setText(text);
                binding2.button.setOnClickListener(new ClickActionListener(this, 7, timeModel));
                return;
        }
    }



    public final Function1 handler;

    public final int viewType;



}
