/*
 * Shows a list of stored intentional reasons with a text field, and starts a countdown whose
 * length depends on the target's pause time and today's open count. onCreate reads the group,
 * subgroup and package name from the launching intent. It then picks the daily open count
 * according to the view model's counting setting, computes the timer duration, loads and sorts the
 * reasons into ReasonsAdapter, and focuses the text field after a delay. The click listeners are
 * built around this activity and can reach its state through getViewModel, getTargetPackage and
 * getDailyOpenCal, while onDestroy cancels the timer.
 */
package com.quadatra.ui.activity.overlay;

import compat.IntentExtras;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import di.InitializerLambda;

import app.ui.binding.ListBinding;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvedor.domain.model.DailyCountModel;
import com.elvedor.domain.model.GroupDBModel;
import com.elvedor.domain.model.IntentionalReasonModel;
import com.elvedor.domain.model.SubGroupDBModel;
import com.quadatra.R;

import core.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.overlay.PhaseCountDownTimer;

import reasons.ReasonsAdapter;

import app.blockscreen.IntentionalReasonClickListener;

import viewmodel.IntentionalReasonViewModel;

import l1.AppDatabaseHolder;

import comparators.KeyComparator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

import kotlinx.coroutines.Job;

public final class IntentionalReasonActivity extends BaseActivity {
    public static final int START_INDEX = 0;
    public PhaseCountDownTimer countDownTimer;
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InitializerLambda(this, 6));
    public String packageName = "";
    public GroupDBModel group;
    public SubGroupDBModel subGroup;
    public Calendar calendar = Calendar.getInstance();
    public ReasonsAdapter adapter;
    /**
     * Replaced in onCreate by the list read from the database.
     */
    public ArrayList reasons = new ArrayList();
    public ListBinding binding;
    public final LinkedHashMap<String, Job> cachedItems = new LinkedHashMap<>();

    public final IntentionalReasonViewModel getViewModel() {
        return (IntentionalReasonViewModel) viewModel.getValue();
    }

    public final String getTargetPackage() {
        return packageName;
    }

    public final Calendar getDailyOpenCal() {
        return calendar;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        ListBinding listBindingInflate = (ListBinding) androidx.databinding.e_2.K(layoutInflater, 2131492894, null);
        Intrinsics.checkNotNullExpressionValue(listBindingInflate, "inflate(layoutInflater)");
        this.binding = listBindingInflate;
        setContentView(listBindingInflate.d);
        Calendar calendar = Calendar.getInstance();
        this.calendar = calendar;
        // Fields 11 to 14 are hour of day, minute, second and millisecond, so the calendar moves
        // to midnight of the current day.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // Without extras, group stays null, and the Intrinsics.checkNotNull calls further down
        // then throw.
        if (getIntent().getExtras() != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                this.group = (GroupDBModel) IntentExtras.getParcelableGroup(getIntent());
                this.subGroup = (SubGroupDBModel) IntentExtras.getParcelableSubGroup(getIntent());
            } else {
                this.group = (GroupDBModel) getIntent().getParcelableExtra("GROUP_DATA");
                this.subGroup = (SubGroupDBModel) getIntent().getParcelableExtra("APP_DATA");
            }
            // A missing PACKAGE_NAME extra becomes the text "null" through String.valueOf.
            this.packageName = String.valueOf(getIntent().getStringExtra("PACKAGE_NAME"));
        }
        ListBinding listBinding = this.binding;
        SubGroupDBModel subGroupDBModel = this.subGroup;
        // Website subgroups get the got_it label; apps and a null subgroup get close_app.
        listBinding.button.setText((subGroupDBModel != null && subGroupDBModel.isWebsite()) ? getString(R.string.got_it) : getResources().getString(R.string.close_app));
        ListBinding listBinding2 = this.binding;
        listBinding2.button.setOnClickListener(new IntentionalReasonClickListener(this, 0));
        ListBinding listBinding3 = this.binding;
        listBinding3.imageView.setOnClickListener(new IntentionalReasonClickListener(this, 1));
        // The setting's text chooses how opens are counted. "Per app" and any unrecognised value
        // look up the package name, while "Per app group" looks up the group id; if no record is
        // found, open stays "0".
        String strA = getViewModel().settingsHelper.get();
        String open = "0";
        if (Intrinsics.areEqual(strA, "Per app")) {
            if (getViewModel().getDailyCount(this.packageName) != null) {
                DailyCountModel dailyCount = getViewModel().getDailyCount(this.packageName);
                open = String.valueOf(dailyCount.getOpen());
            }
        } else if (Intrinsics.areEqual(strA, "Per app group")) {
            IntentionalReasonViewModel viewModel = getViewModel();
            GroupDBModel currentGroup = this.group;
            Intrinsics.checkNotNull(currentGroup);
            // Needs a non-null group; the lookup runs twice, once as the null test and once to
            // read the value.
            if (viewModel.getDailyCount(currentGroup.getId()) != null) {
                GroupDBModel groupForCount = this.group;
                Intrinsics.checkNotNull(groupForCount);
                DailyCountModel dailyCount2 = getViewModel().getDailyCount(groupForCount.getId());
                open = String.valueOf(dailyCount2.getOpen());
            }
        } else {
            if (getViewModel().getDailyCount(this.packageName) != null) {
                DailyCountModel dailyCount3 = getViewModel().getDailyCount(this.packageName);
                open = String.valueOf(dailyCount3.getOpen());
            }
        }
        // Cancels any timer already held in the field before a new one replaces it.
        PhaseCountDownTimer phaseCountDownTimer = this.countDownTimer;
        if (phaseCountDownTimer != null) {
            phaseCountDownTimer.cancel();
        }
        GroupDBModel groupDBModel = this.group;
        Intrinsics.checkNotNull(groupDBModel);
        // A pause time that casts to -1 selects the group's custom pause time instead.
        long pauseTime = ((int) groupDBModel.getPauseTime()) == -1 ? this.group.getCustomPauseTime() : this.group.getPauseTime();
        GroupDBModel groupDBModel2 = this.group;
        Intrinsics.checkNotNull(groupDBModel2);
        // With extra pause on, duration = opens × pauseMultiplier + pause + 1000, and the float
        // result is truncated to long; otherwise it is pause + 1000. For example, 3 opens, a
        // multiplier of 2000 and a pause of 5000 give 3 × 2000 + 5000 + 1000 = 12000, or 6000
        // without the extra pause.
        long addExtraPauseTime = groupDBModel2.getAddExtraPauseTime() ? (long) (Float.parseFloat(open) * getViewModel().pauseMultiplier.get() + ((float) pauseTime) + 1000.0f) : 1000 + pauseTime;
        // The timer receives this activity and the computed duration; onDestroy cancels it.
        PhaseCountDownTimer timer = new PhaseCountDownTimer(this, addExtraPauseTime, 3);
        this.countDownTimer = timer;
        timer.start();
        // Reasons are stored under the key INTENTIONAL_REASONS and read back as
        // IntentionalReasonModel objects.
        ArrayList listByKey = ((AppDatabaseHolder) getViewModel().repository.dataSource).database.getListByKey("INTENTIONAL_REASONS", IntentionalReasonModel.class);
        this.reasons = listByKey;
        // A list with zero or one item is left in the order it was loaded.
        if (listByKey.size() > 1) {
            CollectionsKt.sortWith(listByKey, new KeyComparator(9));
        }
        ArrayList arrayList = this.reasons;
        IntentionalReasonViewModel viewModel2 = getViewModel();
        Intrinsics.checkNotNullParameter(arrayList, "data");
        Intrinsics.checkNotNullParameter(viewModel2, "viewModel");
        // The adapter keeps the same list object held in reasons, together with the view model.
        ReasonsAdapter reasonsAdapter = new ReasonsAdapter(arrayList, viewModel2);
        this.adapter = reasonsAdapter;
        ListBinding listBinding4 = this.binding;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the layout unreversed.
        listBinding4.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ListBinding listBinding5 = this.binding;
        listBinding5.recyclerView.setAdapter(this.adapter);
        ListBinding listBinding7 = this.binding;
        // This runs 400 ms later on the edit text's handler, after the rest of onCreate has
        // finished: the reason field takes the focus and the keyboard opens.
        listBinding7.editText.postDelayed(() -> {
            listBinding7.editText.requestFocus();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(listBinding7.editText, 0);
        }, 400L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer runs after this activity is destroyed.
        PhaseCountDownTimer phaseCountDownTimer = this.countDownTimer;
        if (phaseCountDownTimer != null) {
            phaseCountDownTimer.cancel();
        }
    }
}
