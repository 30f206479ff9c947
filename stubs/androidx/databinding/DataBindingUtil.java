// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the registry
// does not serve. Inflates and binds layouts through the app's mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    public static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!useChildren) return bind(view, layoutId);
        int added = parent.getChildCount() - startChildren;
        if (added == 1) return bind(parent.getChildAt(startChildren), layoutId);
        View[] children = new View[added];
        for (int n = 0; n < added; n++) children[n] = parent.getChildAt(n + startChildren);
        @SuppressWarnings("unchecked") T binding = (T) sMapper.c(children, layoutId);
        return binding;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) sMapper.b(root, layoutId);
    }

    /** The binding of a root view: the one it holds, or a new one for the layout that its "layout/name_0" tag names. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = (T) e_2.getBinding(root);
        if (binding != null) return binding;
        Object tag = root.getTag();
        if (!(tag instanceof String)) throw new IllegalArgumentException("View is not a binding layout");
        String name = (String) tag;
        name = name.substring(name.indexOf('/') + 1, name.lastIndexOf('_'));
        int layoutId = root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName());
        if (layoutId == 0) throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        return bind(root, layoutId);
    }
}
