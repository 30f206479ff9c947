/*
 * Shows a video screen with a cancel button and an icon. onCreate inflates VideoItemBinding,
 * resets calendar to the start of today, and reads the group, subgroup and package name from the
 * launching intent. It then loads a packaged video resource into the video view and wires a player
 * listener and two click listeners. Those listeners are built around this activity and can read
 * its state through getViewModel, getAppPackageName and getDailyOpenCal, while onDestroy cancels
 * the countdown timer when one is set.
 */
package com.quadatra.ui.activity.overlay;

import compat.IntentExtras;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import di.InitializerLambda;

import app.ui.binding.VideoItemBinding;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.blockscreen.BreathingClickListener;
import app.blockscreen.BreathingPlayerListener;

import com.elvedor.domain.model.GroupDBModel;
import com.elvedor.domain.model.SubGroupDBModel;
import com.quadatra.R;

import core.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.overlay.PhaseCountDownTimer;

import viewmodel.IntentionalReasonViewModel;

import text.HashUtils;

import java.util.Calendar;
import java.util.LinkedHashMap;

import kotlinx.coroutines.Job;

public final class BreathingActivity extends BaseActivity {
    public static final int START_INDEX = 0;
    public boolean isRunning;
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InitializerLambda(this, 5));
    /**
     * Stays empty unless the launching intent carries extras.
     */
    public String packageName = "";
    public GroupDBModel group;
    public SubGroupDBModel subGroup;
    /**
     * Not assigned in this class; onDestroy cancels it when it has been set.
     */
    public PhaseCountDownTimer countDownTimer;
    public VideoItemBinding binding;
    public MediaPlayer mediaPlayer;
    /**
     * Replaced in onCreate by a calendar at 00:00:00.000 of the current day.
     */
    public Calendar calendar = Calendar.getInstance();
    public final LinkedHashMap<String, Job> cachedItems = new LinkedHashMap<>();

    /**
     * Accessor that takes the activity, so the unlock sequence (an extension of this activity) can
     * reach the lazily created view model as getViewModel(this).
     */
    public final IntentionalReasonViewModel getViewModel(BreathingActivity item) {
        return (IntentionalReasonViewModel) item.viewModel.getValue();
    }

    public final IntentionalReasonViewModel getViewModel() {
        return getViewModel(this);
    }

    public final String getAppPackageName() {
        return packageName;
    }

    public final Calendar getDailyOpenCal() {
        return calendar;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates the layout into the binding, whose d field is the root view used as content.
        VideoItemBinding videoItemBindingInflate = (VideoItemBinding) androidx.databinding.e_2.K(layoutInflater, 2131492893, null);
        Intrinsics.checkNotNullExpressionValue(videoItemBindingInflate, "inflate(layoutInflater)");
        this.binding = videoItemBindingInflate;
        setContentView(videoItemBindingInflate.d);
        Calendar calendar = Calendar.getInstance();
        this.calendar = calendar;
        // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the
        // calendar moves to the start of today.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // Without extras, group and subGroup stay null and packageName keeps its empty default.
        if (getIntent().getExtras() != null) {
            // On API 33 and later the parcelables are read through IntentExtras; older releases
            // use the untyped getParcelableExtra with the keys GROUP_DATA and APP_DATA.
            if (Build.VERSION.SDK_INT >= 33) {
                this.group = (GroupDBModel) IntentExtras.getParcelableGroup(getIntent());
                this.subGroup = (SubGroupDBModel) IntentExtras.getParcelableSubGroup(getIntent());
            } else {
                this.group = (GroupDBModel) getIntent().getParcelableExtra("GROUP_DATA");
                this.subGroup = (SubGroupDBModel) getIntent().getParcelableExtra("APP_DATA");
            }
            // String.valueOf turns a missing PACKAGE_NAME extra into the four-letter text "null"
            // rather than leaving the field empty.
            this.packageName = String.valueOf(getIntent().getStringExtra("PACKAGE_NAME"));
        }
        // Builds an android.resource URI from this app's package name and a raw resource path; the
        // video view receives it together with a colour.
        String strBuildResourceUri = HashUtils.buildResourceUri("android.resource://", getPackageName(), "/2131886086");
        VideoItemBinding videoItemBinding = this.binding;
        if (videoItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Uri uri = Uri.parse(strBuildResourceUri);
        int color = Color.parseColor("#1d1d1d");
        videoItemBinding.videoView.setVideoUri(uri, color);
        VideoItemBinding videoItemBinding2 = this.binding;
        if (videoItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoItemBinding2.videoView.setFrameVideoViewListener(new BreathingPlayerListener(this, 0));
        VideoItemBinding videoItemBinding3 = this.binding;
        if (videoItemBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SubGroupDBModel subGroupDBModel = this.subGroup;
        // A subgroup marked as a website gets the got_it label; a null subgroup, or one that is
        // not a website, gets close_app.
        videoItemBinding3.cancelButton.setText((subGroupDBModel != null && subGroupDBModel.isWebsite()) ? getString(R.string.got_it) : getResources().getString(R.string.close_app));
        VideoItemBinding videoItemBinding4 = this.binding;
        if (videoItemBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoItemBinding4.cancelButton.setOnClickListener(new BreathingClickListener(this, 0));
        VideoItemBinding videoItemBinding5 = this.binding;
        if (videoItemBinding5 != null) {
            videoItemBinding5.icon.setOnClickListener(new BreathingClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels only if a timer was ever assigned.
        PhaseCountDownTimer phaseCountDownTimer = this.countDownTimer;
        if (phaseCountDownTimer != null) {
            phaseCountDownTimer.cancel();
        }
    }
}
