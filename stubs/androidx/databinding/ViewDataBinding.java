// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the registry
// does not serve. The runtime itself is in e_2, the name R8 gave this class; both names reach it.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding extends e_2 {
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
