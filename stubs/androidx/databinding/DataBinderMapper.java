// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the registry
// does not serve. A mapper turns an inflated layout into its binding; b and c are getDataBinder for one
// root view and for several.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding b(View view, int layoutId);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
