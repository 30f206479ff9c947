/*
 * Binds each AppDetails item to a checkable row showing its icon, name and checked state. For five
 * feature keys it also shows an info icon and a subtitle. A checkbox click goes to ClickHandler
 * with kind 0, which copies the checkbox state into the item at that position in apps. It then
 * calls listener with that position and the stored checked value. The subtitle is shown only while
 * the info icon is activated, so its visibility follows the icon's activated flag.
 */
package app.home.group;

import kotlin.jvm.functions.Function2;

import app.groups.GroupManager;
import app.ui.binding.CheckableRowBinding;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.elvedor.domain.model.AppDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import base.BaseBindingAdapter;
import base.BindingHolder;

public final class AppDetailsAdapter extends BaseBindingAdapter {
    public final Function2 listener;
    public final ArrayList apps;
    public final ArrayList visibleItems;
    public final ArrayList allItems;

    /**
     * apps is the same list passed to the superclass, so ClickHandler's writes into apps change
     * the items this adapter binds; visibleItems and allItems start empty.
     */
    public AppDetailsAdapter(ArrayList appList, GroupManager viewModel, Function2 listener) {
        super(appList, viewModel);
        Intrinsics.checkNotNullParameter(appList, "appList");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.apps = appList;
        this.listener = listener;
        this.visibleItems = new ArrayList();
        this.allItems = new ArrayList();
    }

    @Override
    public final void bind(ViewDataBinding view, Object data, int position, BindingHolder holder, ViewModel vm) {
        CheckableRowBinding binding = (CheckableRowBinding) view;
        AppDetails item = (AppDetails) data;
        GroupManager viewModel = (GroupManager) vm;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        binding.leftIcon.setImageDrawable(item.getAppIcon());
        String s1 = String.valueOf(item.getAppName());
        binding.titleText.setText(s1);
        boolean chk = item.isChecked();
        binding.checkBox.setChecked(chk);
        // The position is captured now, so the click updates whichever item held this index when
        // the row was bound, and the listener receives that index.
        binding.checkBox.setOnClickListener(new ClickHandler(this, position, binding, 0));
        ImageView imgInfo = binding.rightIcon;
        imgInfo.setOnClickListener(new com.google.android.material.datepicker.m_2(7, binding));
        Context ctx = binding.getRoot().getContext();

        int vis;
        String subtitle;
        String packageName = item.getPackageName();
        TextView tvSubtitle = binding.subtitleText;

        // Only these feature keys show the info icon and a subtitle
        boolean hasSubtitle = false;
        // A null key or any key not listed leaves hasSubtitle false, so the row takes the hide
        // path below.
        if (packageName != null) {
            switch (packageName) {
                case "snapchat_spotlight":
                case "snapchat_stories":
                case "instagram_reels":
                case "youtube_shorts":
                case "facebook_reels": {
                    hasSubtitle = true;
                    break;
                }
            }
        }

        // Rows are recycled, so a row that earlier showed a subtitle must be hidden explicitly
        // here; 8 is View.GONE and 0 is View.VISIBLE, and the checks skip redundant setVisibility
        // calls.
        if (!hasSubtitle) {
            if (imgInfo.getVisibility() != 8) {
                imgInfo.setVisibility(8);
            }

            vis = tvSubtitle.getVisibility();
            if (vis != 8) {
                tvSubtitle.setVisibility(8);
                return;
            }

            return;
        }

        vis = imgInfo.getVisibility();
        if (vis != 0) {
            imgInfo.setVisibility(0);
        }

        // Each of the five keys maps to its own string resource; the empty default is reached only
        // if getPackageName returns a value outside those five on this second call.
        String packageName2 = item.getPackageName();
        if (packageName2 != null) {
            switch (packageName2) {
                case "snapchat_spotlight":
                    subtitle = ctx.getString(2131952033);
                    break;
                case "snapchat_stories":
                    subtitle = ctx.getString(2131952034);
                    break;
                case "instagram_reels":
                    subtitle = ctx.getString(2131952031);
                    break;
                case "youtube_shorts":
                    subtitle = ctx.getString(2131952035);
                    break;
                case "facebook_reels":
                    subtitle = ctx.getString(2131952029);
                    break;
                default:
                    subtitle = "";
                    break;
            }
        } else {
            subtitle = "";
        }

        tvSubtitle.setText(subtitle);
        // The text is set on every bind, but visibility depends on the icon's activated flag:
        // activated gives 0 (visible), otherwise 8 (gone).
        if (!imgInfo.isActivated()) {
            vis = 8;
        } else {
            vis = 0;
        }

        if (tvSubtitle.getVisibility() != vis) {
            tvSubtitle.setVisibility(vis);
            return;
        }

        return;
    }

    @Override
    public final int getLayoutId() {
        return 2131492952;
    }
}
