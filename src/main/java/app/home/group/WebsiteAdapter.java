/*
 * Binds PredefineWebsiteModel items to rows that show the site URL and a checkbox whose state
 * ClickHandler kind 1 copies back into sites. Only user-added sites show a title view, and its
 * click passes the position and site to listener through kind 2. The row whose URL equals the
 * first predefined website also shows an icon and a label. updateList loads the same elements into
 * visibleItems and allItems and refreshes all rows.
 */
package app.home.group;

import kotlin.jvm.functions.Function2;

import app.data.presets.ListConstants;
import app.group.coroutines.SiteEditOrToggleHandler;
import app.groups.GroupManager;
import app.ui.binding.TextCheckRowBinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.elvedor.domain.model.PredefineWebsiteModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import base.BaseBindingAdapter;
import base.BindingHolder;

public final class WebsiteAdapter extends BaseBindingAdapter {
    public final Function2 listener;
    public final ArrayList sites;
    public final String defaultSiteUrl;
    public final ArrayList visibleItems;
    public final ArrayList allItems;

    public WebsiteAdapter(ArrayList siteList, GroupManager viewModel, SiteEditOrToggleHandler listener) {
        super(siteList, viewModel);
        Intrinsics.checkNotNullParameter(siteList, "siteList");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.sites = siteList;
        this.listener = listener;
        this.visibleItems = new ArrayList();
        this.allItems = new ArrayList();
        // The first predefined website's URL is read once at construction; an empty predefined
        // list would throw IndexOutOfBoundsException here.
        List list = ListConstants.predefinedWebsites;
        String s = ((PredefineWebsiteModel) list.get(0)).getSiteUrl();
        this.defaultSiteUrl = s;
    }

    @Override
    public final void bind(ViewDataBinding view, Object data, int position, BindingHolder holder, ViewModel vm) {
        TextCheckRowBinding binding;
        Intrinsics.checkNotNullParameter(view, "binding");
        Intrinsics.checkNotNullParameter(vm, "viewModel");

        binding = (TextCheckRowBinding) view;
        PredefineWebsiteModel siteItem = (PredefineWebsiteModel) data;
        GroupManager viewModel = (GroupManager) vm;

        // toString is called on getSiteUrl directly, so a null URL throws NullPointerException
        // during bind.
        String s = siteItem.getSiteUrl().toString();
        binding.subtitleText.setText(s);
        boolean chk = siteItem.isChecked();
        CheckBox chkBox = binding.checkBox;
        chkBox.setChecked(chk);
        chkBox.setOnClickListener(new ClickHandler(this, position, binding, 1));
        boolean addedByUser = siteItem.getAddedByUser();
        View tvTitle = binding.titleText;
        // 0 shows and 8 hides the title view; both branches set a value, because a recycled row
        // may have been bound to a user-added site before.
        if (addedByUser) {
            tvTitle.setVisibility(0);
        } else {
            tvTitle.setVisibility(8);
        }

        // The click listener is set even when the title view is gone; a gone view receives no
        // clicks.
        tvTitle.setOnClickListener(new ClickHandler(this, position, siteItem, 2));
        // Intrinsics.areEqual compares with null safety, so a null URL matches only a null
        // default.
        boolean isDefault = Intrinsics.areEqual(siteItem.getSiteUrl(), this.defaultSiteUrl);
        TextView tvValue = binding.valueText;
        ImageView imgValue = binding.iconView;
        if (isDefault) {
            imgValue.setVisibility(0);

            String label = binding.getRoot().getContext().getString(2131952027);
            tvValue.setText(label);
            // The label text is always set for the default site, but it is visible only while the
            // icon is activated.
            tvValue.setVisibility(!imgValue.isActivated() ? 8 : 0);
        } else {
            imgValue.setVisibility(8);
            tvValue.setVisibility(8);
        }

        imgValue.setOnClickListener(new com.google.android.material.datepicker.m_2(8, binding));
    }

    @Override
    public final int getLayoutId() {
        return 2131492953;
    }

    /**
     * Both lists are cleared and refilled with the same elements, and sites is left as it is;
     * notifyDataSetChanged then rebinds every row.
     */
    public final void updateList(ArrayList mapList) {
        Intrinsics.checkNotNullParameter(mapList, "mapList");
        this.visibleItems.clear();
        this.allItems.clear();
        this.visibleItems.addAll(mapList);
        this.allItems.addAll(mapList);
        this.notifyDataSetChanged();
        return;
    }
}
