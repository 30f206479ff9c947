/*
 * Shows a pause screen for a blocked app or website. onCreate reads the group, sub-group and
 * package name from the launching intent and fills a card with a suggested replacement app, then
 * starts a PhaseCountDownTimer whose length comes from the group's pause setting. The card is
 * filled from the first of three sources that applies: a custom installed app looked up through
 * PackageManager when the group's preset package is the empty string, the entry in
 * ListConstants.replacementApps whose package matches, or else the first entry of that list. The
 * timer is kept in countDownTimer so that a later onCreate pass and onDestroy can cancel it.
 */
package com.quadatra.ui.activity.overlay;

import compat.IntentExtras;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import factory.NavOptionsBlock;

import app.ui.binding.CardItemBindingBase;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;

import app.blockscreen.ClickActionListener;
import app.blockscreen.ReplacementAppClickListener;
import app.data.presets.ListConstants;
import app.overlay.PhaseCountDownTimer;

import com.elvedor.domain.model.GroupDBModel;
import com.elvedor.domain.model.ReplacementAppModel;
import com.elvedor.domain.model.SubGroupDBModel;
import com.quadatra.R;

import core.BaseActivity;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import viewmodel.IntentionalReasonViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlinx.coroutines.Job;

/**
 * Fields are public and mutable, and onCreate overwrites calendar, groupData, subGroupData and
 * packageName each time the activity is created.
 */
public final class ReplacementAppActivity extends BaseActivity {
    /**
     * Zero is used both to clear the calendar's time fields and as the code for the action
     * button's listener.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays empty when the intent has no extras. Otherwise it holds the PACKAGE_NAME extra, or the
     * four-letter text "null" if that extra is absent, because String.valueOf turns a null
     * reference into that string.
     */
    public String packageName = "";
    /**
     * Assigned only at the end of onCreate, and only when groupData is non-null, so both cancel
     * sites check it for null first.
     */
    public PhaseCountDownTimer countDownTimer;

    /**
     * Built on the first getViewModel call under a lock, so every caller in this activity shares
     * one IntentionalReasonViewModel instance.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
        new NavOptionsBlock(this, 8));

    public final IntentionalReasonViewModel getViewModel()
    {
        return (IntentionalReasonViewModel) viewModelDelegate.getValue();
    }

    /**
     * onCreate replaces this with a calendar for today at 00:00:00.000 local time, which
     * getDailyOpenCal hands out.
     */
    public Calendar calendar = Calendar.getInstance();
    public final LinkedHashMap<String, Job> pendingMap = new LinkedHashMap<>();

    public final String getAppPackageName() {
        return packageName;
    }

    public final Calendar getDailyOpenCal() {
        return calendar;
    }

    /**
     * Set in onCreate before any view is touched. Every later read checks it and throws Kotlin's
     * uninitialized-property exception if it is still null.
     */
    public CardItemBindingBase binding;

    /**
     * Both stay null when the intent has no extras. A null groupData makes onCreate fall back to
     * the first preset and skip the timer.
     */
    public GroupDBModel groupData;
    public SubGroupDBModel subGroupData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout with a null parent and makes its root the content view, which has to
        // happen before any of the binding reads below.
        CardItemBindingBase inflate = (CardItemBindingBase) androidx.databinding.e_2.K(getLayoutInflater(), 2131492899, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
        setContentView(inflate.getRoot());
        // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so zeroing
        // them moves the fresh instance back to the start of the current day; for example,
        // 14:37:05.120 becomes 00:00:00.000 on the same date.
        calendar = Calendar.getInstance();
        calendar.set(11, DEFAULT_VALUE);
        calendar.set(12, DEFAULT_VALUE);
        calendar.set(13, DEFAULT_VALUE);
        calendar.set(14, DEFAULT_VALUE);

        if (getIntent().getExtras() != null) {
            // On API 33 and up the parcelables are read through the IntentExtras helper; older
            // versions use the untyped getParcelableExtra with the same GROUP_DATA and APP_DATA
            // keys.
            groupData = (GroupDBModel) (Build.VERSION.SDK_INT >= 33 ? IntentExtras.getGroupData(getIntent()) : getIntent().getParcelableExtra("GROUP_DATA"));
            subGroupData = (SubGroupDBModel) (Build.VERSION.SDK_INT >= 33 ? IntentExtras.getAppData(getIntent()) : getIntent().getParcelableExtra("APP_DATA"));
            packageName = String.valueOf(getIntent().getStringExtra("PACKAGE_NAME"));
        }
        CardItemBindingBase cardItemBindingBase = binding;
        if (cardItemBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            cardItemBindingBase = null;
        }
        SubGroupDBModel subGroupDBModel = subGroupData;
        // Only a sub-group flagged as a website gets the enable-websites label; a null sub-group
        // gets the remove-app label.
        if (subGroupDBModel != null && subGroupDBModel.isWebsite()) {
            cardItemBindingBase.actionButton.setText(getString(R.string.enable_websites));
        } else {
            cardItemBindingBase.actionButton.setText(getResources().getString(R.string.removeApp));
        }

        CardItemBindingBase cardItemBindingBase4 = binding;
        if (cardItemBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            cardItemBindingBase4 = null;
        }
        // The action button, the icon and the card each get their own listener instance, built
        // with a distinct integer code.
        cardItemBindingBase4.actionButton.setOnClickListener(new ReplacementAppClickListener(this, DEFAULT_VALUE));

        CardItemBindingBase cardItemBindingBase5 = binding;
        if (cardItemBindingBase5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            cardItemBindingBase5 = null;
        }
        cardItemBindingBase5.icon.setOnClickListener(new ReplacementAppClickListener(this, 1));

        // A null group gives a null package, which is not equal to the empty string, so it takes
        // the preset branch below.
        GroupDBModel groupDBModel1 = groupData;

        String replacementAppPackage;

        if (groupDBModel1 != null) {
            replacementAppPackage = groupDBModel1.getReplacementAppPackage();
        } else {
            replacementAppPackage = null;
        }

        // an empty preset package means the user picked a custom installed app
        if (Intrinsics.areEqual(replacementAppPackage, "")) {
            PackageManager packageManager = getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "packageManager");

            String string;

            // A null group and a null custom package both become the empty string before the
            // lookup.
            GroupDBModel groupDBModel = groupData;

            if (groupDBModel != null) {

                string = groupDBModel.getCustomReplacementAppPackage();
                if (string == null) {
                    string = "";
                }

            } else
                string = "";

            // Stays null unless the lookup, the label and the icon all succeed, because any
            // exception along the way is caught and discarded.
            Pair appInfo = null;
            try {
                // Flag 128 is PackageManager.GET_META_DATA. The label and icon are both read from
                // the returned ApplicationInfo.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(string, 128);
                String label = packageManager.getApplicationLabel(applicationInfo).toString();
                Drawable applicationIcon = packageManager.getApplicationIcon(applicationInfo);
                appInfo = new Pair(label, applicationIcon);
            } catch (Exception e) {
                // app is not installed; the recommendation text is shown instead
            }

            // Set only when the custom app resolved and the group still holds a non-empty custom
            // package. If either fails, the card is hidden and the recommendation text is shown
            // instead.
            boolean customAppShown = false;
            if (appInfo != null) {
                GroupDBModel groupDBModel3 = groupData;

                String customReplacementAppPackage;
                if (groupDBModel3 != null) {

                    customReplacementAppPackage = groupDBModel3.getCustomReplacementAppPackage();

                } else {
                    customReplacementAppPackage = null;
                }
                if (customReplacementAppPackage != null && customReplacementAppPackage.length() != 0) {
                    CardItemBindingBase cardItemBindingBase6 = binding;
                    if (cardItemBindingBase6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        cardItemBindingBase6 = null;
                    }
                    // Visibility 0 is View.VISIBLE. The card shows the custom app's icon in the
                    // arrow view and its label as the subtitle.
                    cardItemBindingBase6.card.setVisibility(0);
                    CardItemBindingBase cardItemBindingBase7 = binding;
                    if (cardItemBindingBase7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        cardItemBindingBase7 = null;
                    }
                    cardItemBindingBase7.arrow.setImageDrawable((Drawable) appInfo.getSecond());
                    CardItemBindingBase cardItemBindingBase8 = binding;
                    if (cardItemBindingBase8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        cardItemBindingBase8 = null;
                    }
                    cardItemBindingBase8.subtitleText.setText((CharSequence) appInfo.getFirst());
                    CardItemBindingBase cardItemBindingBase9 = binding;
                    if (cardItemBindingBase9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        cardItemBindingBase9 = null;
                    }
                    cardItemBindingBase9.card.setOnClickListener(new ReplacementAppClickListener(this, 2));
                    customAppShown = true;
                }
            }
            if (!customAppShown) {
                CardItemBindingBase cardItemBindingBase10 = binding;
                if (cardItemBindingBase10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cardItemBindingBase10 = null;
                }
                // Visibility 8 is View.GONE, so the card takes no layout space while the prompt
                // text is shown.
                cardItemBindingBase10.card.setVisibility(8);
                CardItemBindingBase cardItemBindingBase11 = binding;
                if (cardItemBindingBase11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cardItemBindingBase11 = null;
                }
                cardItemBindingBase11.subtitleText.setText(getString(R.string.choose_apps_we_recommend));
            }

        } else {
            // Linear search for the first preset whose package equals the group's replacement
            // package. obj ends up as that preset, or as null when the list runs out.
            Iterator it = ListConstants.replacementApps.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();

                String packageName1 = ((ReplacementAppModel) obj).getPackageName();
                GroupDBModel groupDBModelX = groupData;

                // Re-read on each pass. With a null group, every comparison is against null, so
                // only a preset with a null package could match.
                String replacementAppPackage1 = null;

                if (groupDBModelX != null) {
                    replacementAppPackage1 = groupDBModelX.getReplacementAppPackage();
                }

                if (Intrinsics.areEqual(packageName1, replacementAppPackage1)) {
                    break;
                }
            }
            ReplacementAppModel replacementAppModel = (ReplacementAppModel) obj;

            if (replacementAppModel != null) {
                CardItemBindingBase cardItemBindingBase12 = binding;
                if (cardItemBindingBase12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cardItemBindingBase12 = null;
                }
                cardItemBindingBase12.arrow.setImageResource(replacementAppModel.getIcon());
                CardItemBindingBase cardItemBindingBase13 = binding;
                if (cardItemBindingBase13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cardItemBindingBase13 = null;
                }
                cardItemBindingBase13.subtitleText.setText(replacementAppModel.getAppName());
                CardItemBindingBase cardItemBindingBase14 = binding;
                if (cardItemBindingBase14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cardItemBindingBase14 = null;
                }
                // A matched preset is handed to its own ClickActionListener along with code 0.
                cardItemBindingBase14.card.setOnClickListener(new ClickActionListener(this, 0, replacementAppModel));
            } else {
                // No preset matched, so the card shows the first preset's icon and name.
                // CollectionsKt.first throws NoSuchElementException if replacementApps is empty.
                CardItemBindingBase cardItemBindingBase15 = binding;
                if (cardItemBindingBase15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cardItemBindingBase15 = null;
                }

                ArrayList apps = ListConstants.replacementApps;
                int icon = ((ReplacementAppModel) CollectionsKt.first(apps)).getIcon();
                cardItemBindingBase15.arrow.setImageResource(icon);

                CardItemBindingBase cardItemBindingBase16 = binding;
                if (cardItemBindingBase16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cardItemBindingBase16 = null;
                }
                cardItemBindingBase16.subtitleText.setText(((ReplacementAppModel) CollectionsKt.first(apps)).getAppName());
                CardItemBindingBase cardItemBindingBase17 = binding;
                if (cardItemBindingBase17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cardItemBindingBase17 = null;
                }
                cardItemBindingBase17.card.setOnClickListener(new ReplacementAppClickListener(this, 3));
            }

        }
        // Stays "0" when no daily count is found, which makes the extra-pause term below add
        // nothing.
        String openCount = "0";

        IntentionalReasonViewModel viewModel = getViewModel();

        // The mode string picks the key for the daily count: the group id for "Per app group", and
        // the package name for "Per app" or any other value, including null.
        String type = viewModel.openCountMode.getValue();

        if (Intrinsics.areEqual(type, "Per app")) {
            if (getViewModel().getDailyCount(this.packageName) != null) {
                openCount = String.valueOf(getViewModel().getDailyCount(this.packageName).getOpen());
            }
        } else if (Intrinsics.areEqual(type, "Per app group")) {
            // In group mode a null group keeps the count at "0".
            if (groupData != null && getViewModel().getDailyCount(groupData.getId()) != null) {
                openCount = String.valueOf(getViewModel().getDailyCount(groupData.getId()).getOpen());
            }
        } else {
            if (getViewModel().getDailyCount(this.packageName) != null) {
                openCount = String.valueOf(getViewModel().getDailyCount(this.packageName).getOpen());
            }
        }
        long pauseTime;
        // Cancels a timer left over from an earlier onCreate on this instance before a new one is
        // built.
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        // Without a group, no timer is started and the screen has no countdown.
        if (groupData == null) {
            return;
        }
        long pauseTime2 = groupData.getPauseTime();
        // A pause time of -1 selects the group's custom pause time. The int cast means only the
        // low 32 bits are compared.
        if (((int) pauseTime2) == -1) {
            pauseTime = groupData.getCustomPauseTime();
        } else {
            pauseTime = groupData.getPauseTime();
        }
        // optionally extends the pause by a fixed amount per recorded open
        long finalDefaultPauseTime = groupData.getAddExtraPauseTime() ? (long) (Float.parseFloat(openCount) * getViewModel().extraPauseTime.getValue() + pauseTime + 1000.0F) : (1000 + pauseTime);
        // The value passed in is the base pause plus 1000, plus openCount times extraPauseTime
        // when the group adds extra pause. For example, a base of 60000 with three opens and an
        // extra of 5000 gives 3 × 5000 + 60000 + 1000 = 76000, or 61000 without the extra. The sum
        // with the extra is computed in float before the cast to long.
        this.countDownTimer = new PhaseCountDownTimer(this, finalDefaultPauseTime, 5);
        this.countDownTimer.start();
    }

    /**
     * Cancels the running timer so it does not keep ticking after the activity is gone. A null
     * timer means onCreate never reached the timer step.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
    }
}
