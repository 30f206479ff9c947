package base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Row holder of BaseBindingAdapter: the row's binding, and its root view as itemView and root. */
public class BindingHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;
    public final View root;

    public BindingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.root = binding.getRoot();
    }
}
