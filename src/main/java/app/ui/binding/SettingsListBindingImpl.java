/*
 * Turns the enabled flag into visibility for two RecyclerViews and an empty-state TextView under a
 * ConstraintLayout root. setEnabled and markSecondDirty set bits in dirtyFlags; G takes and clears
 * them under the lock and touches views only if bit 1 or 2 was set, and J reports whether any bit
 * is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quadatra.R;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingsListBindingImpl extends SettingsListBinding {

    public static final SparseIntArray settingsViewIds = new SparseIntArray();

    static {
        settingsViewIds.put(R.id.spinner, 4);
    }

    /**
     * Starts with every bit set, but markSecondDirty in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public SettingsListBindingImpl(View root) {

        this(root, ViewDataBinding.M(root, 5, null, settingsViewIds));
    }

    private SettingsListBindingImpl(View root, Object[] views) {
        super(null, root, (RecyclerView) views[1], (RecyclerView) views[2], (Spinner) views[4], (TextView) views[3]);
        ((ConstraintLayout) views[0]).setTag(null);
        this.recyclerTop.setTag(null);
        this.recyclerBottom.setTag(null);
        this.emptyLabel.setTag(null);

        setRootTag(root);
        markSecondDirty();
    }

    @Override
    public boolean J() {

        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void G() {

        long flags;
        Boolean useTopList;

        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        useTopList = enabled;
        int topVisibility = 0;
        int emptyVisibility = 0;

        if ((flags & 3L) != 0L) {
            // safeUnbox maps null to false, so a null enabled hides both lists and shows the
            // label; TRUE gives the lists 0 (VISIBLE) and the label 8 (GONE).
            boolean value = ViewDataBinding.safeUnbox(useTopList);

            if ((flags & 3L) != 0L) {
                flags |= value ? 40L : 20L;
            }

            // The lists show when enabled, the empty label otherwise.
            topVisibility = value ? 0 : 8;
            emptyVisibility = value ? 8 : 0;
        }

        if ((flags & 3L) != 0L) {

            this.recyclerTop.setVisibility(topVisibility);
            this.recyclerBottom.setVisibility(topVisibility);
            this.emptyLabel.setVisibility(emptyVisibility);
        }

    }

    @Override
    public void setEnabled(Boolean value) {

        this.enabled = value;

        synchronized (this) {
            dirtyFlags |= 0x1;
        }

        x();
        N();

    }

    public void markSecondDirty() {

        synchronized (this) {
            // Assignment, not OR, drops earlier bits; 2 lies inside the 3 mask, so the first G
            // sets visibilities even before setEnabled is called.
            dirtyFlags = 0x2;
        }
        N();

    }

}
