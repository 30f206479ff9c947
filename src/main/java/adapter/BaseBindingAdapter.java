package adapter;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import java.util.List;

import base.BindingHolder;

/**
 * base.BaseBindingAdapter under the names the progress adapters use: bindViewHolder and
 * getItemLayout, with BindingViewHolder rows.
 */
public abstract class BaseBindingAdapter extends base.BaseBindingAdapter {
    public BaseBindingAdapter(List data, ViewModel viewModel) {
        super(data, viewModel);
    }

    public abstract int getItemLayout();

    public abstract void bindViewHolder(ViewDataBinding binding, Object item, int position, BindingViewHolder holder, ViewModel viewModel);

    @Override
    public final int getLayoutId() {
        return getItemLayout();
    }

    @Override
    protected final BindingHolder createHolder(ViewDataBinding binding) {
        return new BindingViewHolder(binding);
    }

    @Override
    public final void bind(ViewDataBinding binding, Object item, int position, BindingHolder holder, ViewModel viewModel) {
        bindViewHolder(binding, item, position, (BindingViewHolder) holder, viewModel);
    }
}
