/*
 * Sets up a view with a Daily/Weekly spinner, backed by a lazily created UsageRepository view
 * model. onViewCreated clears the local item lists and resets the repository's daily and weekly
 * LiveData to empty lists. It then launches a loader coroutine for each on the view model scope
 * and observes both LiveData values through ProgressSink objects.
 */
package com.quadatra.ui.fragment.progress;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.ui.binding.SettingsListBinding;

import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.fragment.app.j0_2;
import androidx.lifecycle.MutableLiveData;

import meltelin.ViewModelInitializer;
import meltelin.ViewModelOwnerFactory;

import kotlin.collections.ArraysKt;

import j.DifficultySelectionListener;

import java.util.ArrayList;
import java.util.Objects;

import k0.ObserverAdapter;

import q4.ProgressSink;

import app.ui.progress.ProgressHost;
import app.ui.progress.ProgressListener;

import app.usage.stats.DailyUsageLoader;
import app.usage.stats.UsageRepository;
import app.usage.stats.WeeklyUsageLoader;

import v1.FragmentHost;

public final class ProgressFragment extends FragmentHost<SettingsListBinding, UsageRepository> implements ProgressListener, ProgressHost {

    public final Lazy viewModel;

    public ArrayList dailyItems;
    public ArrayList weeklyItems;

    @Override
    public final int getLayoutId() {
        return 2131492946;
    }

    @Override
    public final void onViewCreated() {
        ((SettingsListBinding) this.getBinding()).setEnabled(Boolean.TRUE);
        Context context = this.requireContext();
        // The adapter lists Daily at position 0 and Weekly at position 1, the positions the
        // selection listener receives.
        ArrayAdapter adapter = new ArrayAdapter<>(context, 2131492940, ArraysKt.asList(new String[]{"Daily", "Weekly"}));
        ((SettingsListBinding) this.getBinding()).spinner.setAdapter(adapter);

        // The fragment object outlives its views, so these lists are cleared each time a view is
        // created, dropping items from an earlier view.
        this.dailyItems.clear();
        this.weeklyItems.clear();

        UsageRepository viewModel2 = this.createViewModel();
        Objects.requireNonNull(viewModel2);
        ArrayList txt = new ArrayList();
        // The LiveData is set to an empty list before the load starts, so observers first see
        // empty data rather than a previous result.
        viewModel2.daily.setValue(txt);

        // Loading runs on Dispatchers.IO, off the main thread; results arrive later through the
        // observers below.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DailyUsageLoader(viewModel2, null));

        UsageRepository viewModel2w = this.createViewModel();
        Objects.requireNonNull(viewModel2w);
        ArrayList txtw = new ArrayList();
        viewModel2w.weekly.setValue(txtw);

        // Same sequence for weekly on its own coroutine, so the two loads may finish in either
        // order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2w), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WeeklyUsageLoader(viewModel2w, null));


        ((SettingsListBinding) this.getBinding()).spinner.setOnItemSelectedListener(
                new DifficultySelectionListener(3, this)
        );

        MutableLiveData daily = this.createViewModel().daily;
        j0_2 owner = this.r();
        ProgressSink progressSink = new ProgressSink(this, 0);
        // The second ProgressSink argument, 0 here and 1 for weekly, is the only difference
        // between the two observers.
        daily.observe(owner, new ObserverAdapter(2, progressSink));

        MutableLiveData weekly = this.createViewModel().weekly;
        j0_2 ownerW = this.r();
        ProgressSink progressSinkWeekly = new ProgressSink(this, 1);
        weekly.observe(ownerW, new ObserverAdapter(2, progressSinkWeekly));

    }

    @Override
    public final UsageRepository createViewModel() {
        return (UsageRepository) this.viewModel.getValue();
    }

    public ProgressFragment() {
        ViewModelOwnerFactory ownerFactory = new ViewModelOwnerFactory(3, this);
        // NONE does no locking; in this class the view model lazy is only read through
        // createViewModel.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelInitializer(this, ownerFactory, 3));
        this.dailyItems = new ArrayList();
        this.weeklyItems = new ArrayList();
    }
}
