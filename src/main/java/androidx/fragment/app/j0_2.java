package androidx.fragment.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** A fragment's view LifecycleOwner (FragmentViewLifecycleOwner) under its R8 name. */
public final class j0_2 implements LifecycleOwner {
    private final LifecycleOwner owner;

    public j0_2(Fragment fragment) {
        this.owner = fragment.getViewLifecycleOwner();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
