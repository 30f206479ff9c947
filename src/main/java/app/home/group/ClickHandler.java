/*
 * Serves as one click listener for several adapters, with kind choosing what a click does. Kind 0
 * stores a checkbox state into AppDetailsAdapter.apps and reports it to that adapter's listener.
 * Kind 1 stores a checkbox state into WebsiteAdapter.sites without a callback. Kind 2 passes the
 * clicked position and website to WebsiteAdapter.listener. Kind 3, or any other value, makes the
 * clicked usage entry the only checked one and shows its apps in a new bottom list. owner and
 * target must have the types each kind casts to, or the click throws ClassCastException.
 */
package app.home.group;

import app.ui.binding.CheckableRowBinding;
import app.ui.binding.SettingsListBinding;
import app.ui.binding.TextCheckRowBinding;
import app.ui.progress.DailyUsageAdapter;
import app.ui.progress.UsageAdapter;

import android.view.View;

import com.elvedor.domain.model.AppDetails;
import com.elvedor.domain.model.AppModel;
import com.elvedor.domain.model.AppUsageModel;
import com.elvedor.domain.model.PredefineWebsiteModel;
import com.quadatra.ui.fragment.progress.ProgressFragment;

import kotlin.jvm.functions.Function2;

import app.groups.GroupManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import base.BaseBindingAdapter;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final BaseBindingAdapter owner;
    public final Object target;
    public final int position;

    /**
     * key becomes kind; for example key 1 needs a WebsiteAdapter owner and a TextCheckRowBinding
     * target.
     */
    public ClickHandler(BaseBindingAdapter owner, int position, Object target, int key) {
        this.kind = key;
        this.owner = owner;
        this.position = position;
        this.target = target;
    }

    /**
     * This constructor always sets kind 3, which the default branch handles.
     */
    public ClickHandler(DailyUsageAdapter owner, AppUsageModel target, int position) {
        this.kind = 3;
        this.owner = owner;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Object boxedPosition;
        BaseBindingAdapter ownerAdapter = this.owner;
        int key = this.kind;
        int pos = this.position;
        Object item = this.target;
        switch (key) {
            case 0: {
                AppDetailsAdapter adapter = (AppDetailsAdapter) ownerAdapter;
                CheckableRowBinding binding = (CheckableRowBinding) item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                ArrayList list = adapter.apps;
                ((AppDetails) list.get(pos)).setChecked(binding.checkBox.isChecked());
                Function2 fn = adapter.listener;
                Object boxedIndex = pos;
                // The value is re-read from the list, so the listener gets exactly what was
                // stored, with the index boxed as an Integer.
                Object checkedState = ((AppDetails) list.get(pos)).isChecked();
                fn.invoke(boxedIndex, checkedState);
                return;
            }
            case 1: {
                WebsiteAdapter adapter2 = (WebsiteAdapter) ownerAdapter;
                TextCheckRowBinding binding2 = (TextCheckRowBinding) item;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(binding2, "$binding");
                ArrayList sites = adapter2.sites;
                ((PredefineWebsiteModel) sites.get(pos)).setChecked(binding2.checkBox.isChecked());
                return;
            }
            case 2: {
                WebsiteAdapter adapter3 = (WebsiteAdapter) ownerAdapter;
                PredefineWebsiteModel website = (PredefineWebsiteModel) item;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                Intrinsics.checkNotNullParameter(website, "$item");
                Function2 fn2 = adapter3.listener;
                boxedPosition = pos;
                Object site = website;
                fn2.invoke(boxedPosition, site);
                return;
            }
            default:
                DailyUsageAdapter usageAdapter = (DailyUsageAdapter) ownerAdapter;
                AppUsageModel usage = (AppUsageModel) item;
                Intrinsics.checkNotNullParameter(usageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(usage, "$item");
                // Every entry is unchecked before the clicked one is checked, so at most one usage
                // entry stays selected.
                Collection list2 = usageAdapter.dataList;
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    ((AppUsageModel) it.next()).setChecked(false);
                }
                usage.setChecked(true);
                ArrayList<AppModel> appModels = usage.getDataArray();
                // The daily adapter's listener must be a ProgressFragment; a new UsageAdapter over
                // the clicked entry's app models replaces the adapter of its bottom list.
                ProgressFragment fragment = (ProgressFragment) usageAdapter.listener;
                fragment.getClass();
                Intrinsics.checkNotNullParameter(appModels, "appModelList");
                SettingsListBinding binding3 = (SettingsListBinding) fragment.getBinding();
                app.usage.stats.UsageRepository vm = fragment.createViewModel();
                UsageAdapter usageAdapter2 = new UsageAdapter(appModels, vm, false);

                binding3.recyclerBottom.setAdapter(usageAdapter2);
                usageAdapter.autoAnimate = false;
                // Only two rows are rebound: the one at the adapter's stored position and the
                // clicked one; for example stored 2 and clicked 5 refresh rows 2 and 5. This
                // handler does not update the stored position.
                usageAdapter.notifyItemChanged(usageAdapter.position);
                usageAdapter.notifyItemChanged(pos);
                return;
        }
    }
}
