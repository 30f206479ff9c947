// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the registry
// does not serve. PreferenceStore is ViewDataBinding.IncludedLayouts under the name R8 gave it: for each
// binding slot of a layout, the layouts included under that view, their slots and their layout ids.
package common;

public class PreferenceStore {
    /** Sized for its one user, add_app_group_bottom_sheet's binding (140 slots); rows stay null where nothing is included. */
    public final String[][] layouts = new String[140][];
    public final int[][] indexes = new int[140][];
    public final int[][] layoutIds = new int[140][];
}
