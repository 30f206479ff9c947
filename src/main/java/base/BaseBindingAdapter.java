package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over data binding: each row inflates getLayoutId() through DataBindingUtil,
 * and bind() gets the row's binding, its item from data, the position, the holder and viewModel.
 * data is the caller's list itself, so changes to it show after a notify call.
 */
public abstract class BaseBindingAdapter extends RecyclerView.Adapter<BindingHolder> {
    public final List data;
    public final ViewModel viewModel;

    public BaseBindingAdapter(List data, ViewModel viewModel) {
        this.data = data;
        this.viewModel = viewModel;
    }

    public abstract int getLayoutId();

    public abstract void bind(ViewDataBinding binding, Object item, int position, BindingHolder holder, ViewModel viewModel);

    /** Subclasses that need another holder type make it here. */
    protected BindingHolder createHolder(ViewDataBinding binding) {
        return new BindingHolder(binding);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        return createHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        bind(holder.binding, data.get(position), position, holder, viewModel);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
