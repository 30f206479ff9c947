package com.google.android.material.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * R8-merged click listener. Kind 4: the onboarding button, next page or, on the last page, skip
 * (target is the OnBoardingActivity). Kind 6: the app picker's Apps tab, the way back from its Websites
 * tab (target is the SearchContentBinding). Kind 11: opens the YouTube app's settings screen (target is a
 * Context). Kind 12: closes the dialog (target is a Dialog). Kinds 7 and 8: the info icon of a
 * short-video app row (CheckableRowBinding) or of a predefined site row (TextCheckRowBinding) shows or
 * hides the row's info line, which is visible while the icon is activated.
 */
public final class m_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                com.quadatra.ui.activity.onboarding.OnBoardingActivity activity = (com.quadatra.ui.activity.onboarding.OnBoardingActivity) target;
                androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) activity.binding.pager;
                if (pager.getCurrentItem() < activity.pagerAdapter.getItemCount() - 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else {
                    activity.skipOnboarding();
                }
                return;
            case 11:
                Context context = (Context) target;
                context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.google.android.youtube")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 6:
                app.ui.binding.SearchContentBinding sheet = (app.ui.binding.SearchContentBinding) target;
                sheet.setHasResults(true);
                sheet.setIsEmpty(false);
                sheet.titleText.setSelected(true);
                sheet.valueText.setSelected(false);
                return;
            case 7:
                app.ui.binding.CheckableRowBinding appRow = (app.ui.binding.CheckableRowBinding) target;
                toggleInfo(appRow.rightIcon, appRow.subtitleText);
                return;
            case 8:
                app.ui.binding.TextCheckRowBinding siteRow = (app.ui.binding.TextCheckRowBinding) target;
                toggleInfo(siteRow.iconView, siteRow.valueText);
                return;
            case 12:
                ((Dialog) target).dismiss();
                return;
            default:
                throw new IllegalStateException("m_2 kind " + kind);
        }
    }

    private static void toggleInfo(View icon, View line) {
        icon.setActivated(!icon.isActivated());
        line.setVisibility(icon.isActivated() ? View.VISIBLE : View.GONE);
    }
}
