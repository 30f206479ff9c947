package adapter;

import androidx.databinding.ViewDataBinding;

import base.BindingHolder;

/** Row holder of adapter.BaseBindingAdapter. */
public class BindingViewHolder extends BindingHolder {
    public BindingViewHolder(ViewDataBinding binding) {
        super(binding);
    }
}
