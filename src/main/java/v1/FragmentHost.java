package v1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A fragment that inflates its data-bound layout, {@link #getLayoutId()}, and hands over to
 * {@link #onViewCreated()} once the view exists.
 */
public abstract class FragmentHost<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    /** Set by {@link #B()} when the host's teardown ran. */
    public boolean G;
    private B binding;

    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();

    /** Called once the view and its binding exist. */
    public abstract void onViewCreated();

    public final B getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated();
    }

    /** The teardown of the host, run when the fragment is destroyed. */
    public void B() {
        G = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        B();
    }

    /** Registers for an activity result. */
    public final <I, O> ActivityResultLauncher<I> O(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return registerForActivityResult(contract, callback);
    }

    /** The lifecycle owner of the fragment's view. */
    public final androidx.fragment.app.j0_2 r() {
        return new androidx.fragment.app.j0_2(this);
    }
}
