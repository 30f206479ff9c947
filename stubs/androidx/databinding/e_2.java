// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the registry
// does not serve. e_2 is ViewDataBinding under the name R8 gave it; the runtime lives here, under both
// the real and the obfuscated member names that the app's bindings use, and ViewDataBinding extends it.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseIntArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import common.PreferenceStore;

public abstract class e_2 implements ViewBinding, Observable {
    /** Tag key that holds a root view's binding (the runtime's R.id.dataBinding, pinned by the app). */
    static final int BINDING_TAG = 2131296491;

    /** Runs the pending rebind of a binding whose root was not attached when it was due. */
    private static final View.OnAttachStateChangeListener ROOT_REATTACHED = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            e_2 binding = getBinding(v);
            if (binding != null) binding.rebind.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    /** The root view, under its runtime name and under the name R8 gave it. */
    public final View mRoot;
    public final View d;
    /** The binding that includes this one (mContainingBinding); rebinds go through it. */
    public e_2 i;
    private LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver onStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };
    private boolean pendingRebind;
    private boolean executing;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        if (!getRoot().isAttachedToWindow()) {
            getRoot().removeOnAttachStateChangeListener(ROOT_REATTACHED);
            getRoot().addOnAttachStateChangeListener(ROOT_REATTACHED);
            return;
        }
        executePendingBindings();
    };
    private final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();

    protected e_2(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
        this.d = root;
    }

    @Override
    public View getRoot() {
        return d;
    }

    // A binding overrides one name of each pair: G or executeBindings, J or hasPendingBindings.
    /** executeBindings */
    public void G() {
        executeBindings();
    }

    public void executeBindings() {
    }

    /** hasPendingBindings */
    public boolean J() {
        return hasPendingBindings();
    }

    public boolean hasPendingBindings() {
        return false;
    }

    /** setRootTag: stores this binding on its root view. */
    public void R(View view) {
        setRootTag(view);
    }

    public void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }

    static e_2 getBinding(View view) {
        return view == null ? null : (e_2) view.getTag(BINDING_TAG);
    }

    /** requestRebind: runs the bindings on the next main-loop turn, once the root is attached. */
    public void N() {
        requestRebind();
    }

    public void requestRebind() {
        if (i != null) {
            i.requestRebind();
            return;
        }
        if (lifecycleOwner != null && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) return;
            pendingRebind = true;
        }
        handler.post(rebind);
    }

    public void executePendingBindings() {
        if (i == null) H();
        else i.executePendingBindings();
    }

    /** executeBindingsOn(this): runs this binding's pending work now (an including binding calls it). */
    public void H() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!J()) return;
        executing = true;
        try {
            G();
        } finally {
            executing = false;
        }
    }

    /** setLifecycleOwner under its short name. */
    public void Q(androidx.fragment.app.j0_2 owner) {
        setLifecycleOwner(owner);
    }

    /** While the owner is not started, rebinds wait for its start. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) return;
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().removeObserver(onStart);
        lifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(onStart);
    }

    /** notifyPropertyChanged; the field id was lost, so every property is reported (BR._all). */
    public void x() {
        for (OnPropertyChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onPropertyChanged(this, 0);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** safeUnbox */
    public static boolean P(Boolean value) {
        return safeUnbox(value);
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    /** inflateInternal: inflates a layout without attaching it and binds it through the app's mapper. */
    public static ViewDataBinding K(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return inflateInternal(inflater, layoutId, parent);
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }

    /**
     * mapBindings: walks the view tree from root and puts each view in its slot: the root and data-bound
     * views by their "layout/name_0" and "binding_N" tags, the others by id through viewsWithIds, and
     * included binding layouts (listed in includes) as their own bindings.
     */
    public static Object[] M(View root, int numBindings, PreferenceStore includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, PreferenceStore includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int indexInIncludes = -1;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) bindings[index] = view;
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith("binding_")) {
            int index = Integer.parseInt(tag.substring("binding_".length()));
            if (bindings[index] == null) bindings[index] = view;
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            int include = -1;
            if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.startsWith("layout") && childTag.endsWith("_0") && childTag.indexOf('/') > 0) {
                    include = findInclude(childTag, minInclude, includes, indexInIncludes);
                }
            }
            if (include >= 0) {
                minInclude = include + 1;
                bindings[includes.indexes[indexInIncludes][include]] =
                        DataBindingUtil.bind(child, includes.layoutIds[indexInIncludes][include]);
            } else {
                mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findInclude(String tag, int minInclude, PreferenceStore includes, int includedIndex) {
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        String[] layouts = includes.layouts[includedIndex];
        for (int n = minInclude; layouts != null && n < layouts.length; n++) {
            if (layoutName.equals(layouts[n])) return n;
        }
        return -1;
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) return false;
        for (int n = start; n < s.length(); n++) {
            if (!Character.isDigit(s.charAt(n))) return false;
        }
        return true;
    }
}
