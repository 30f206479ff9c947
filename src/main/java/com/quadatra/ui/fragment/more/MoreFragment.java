/*
 * Fragment built on FragmentHost with a lazily created MoreViewModel. The constructor sets up the
 * lazies, a permission result launcher and a purchase listener. onViewCreated wires twelve views
 * to MoreClickListener and adds the listener to the BillingHelper from eventBus. B() dismisses any
 * open permission dialog and removes that listener again.
 */
package com.quadatra.ui.fragment.more;

import app.billing.BillingHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import analytics.AnalyticsTracker;
import U3.PropertyInitializer;
import app.ui.binding.BaseSettingsBinding;
import androidx.activity.result.ActivityResultLauncher;
import c.PermissionContract;
import meltelin.TipPurchaseListener;
import meltelin.ViewModelInitializer;
import meltelin.ViewModelOwnerFactory;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;
import app.json.JsonSerializerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.solvilia.setup.MoreClickListener;
import p4.MoreViewModel;
import v1.BaseViewModel;
import v1.FragmentHost;

public final class MoreFragment extends FragmentHost<BaseSettingsBinding, MoreViewModel> {


    /**
     * Dismissed in B() if it is still set.
     */
    public BottomSheetDialog permissionDialog;



    public final Lazy viewModel;
    public AnalyticsTracker mixpanelInstance;


    public MoreFragment() {
        ViewModelOwnerFactory ownerFactory = new ViewModelOwnerFactory(2, this);
        // NONE means no locking, so the first getValue must not race between threads.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerFactory, 2));

        PermissionContract permissionCallback = new PermissionContract();
        // Registration happens in the constructor because androidx requires
        // registerForActivityResult to be called before the fragment is created; later calls
        // throw.
        this.permissionLauncher = this.registerForActivityResult(permissionCallback, new JsonSerializerAdapter(6)::accept);

        // SYNCHRONIZED lazies are built once even if read from several threads; eventBus yields
        // the BillingHelper used in onViewCreated and B().
        this.eventBus = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PropertyInitializer(this, 12));
        this.sessionLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PropertyInitializer(this, 13));
        // A single listener instance is kept, so removeListener in B() gets the same object that
        // addListener got.
        this.eventListener = new TipPurchaseListener(2, this);

    }

    public final Lazy eventBus;
    public final Lazy sessionLazy;
    public final ActivityResultLauncher permissionLauncher;

    @Override
    public final void B() {
        this.G = true;
        AppCompatDialog alertDialog = permissionDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }

        // Pairs with the addListener at the end of onViewCreated, so each add has a matching
        // remove.
        BillingHelper billingHelper = (BillingHelper) this.eventBus.getValue();
        billingHelper.removeListener(this.eventListener);
    }

    @Override
    public final int getLayoutId() {
        return 2131492945;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Reading the lazy here creates the view model on first use.
        return (MoreViewModel) this.viewModel.getValue();
    }


    public final TipPurchaseListener eventListener;

    public static final int INITIAL_POSITION = 0;

    @Override
    public final void onViewCreated() {

        AnalyticsTracker tracker = AnalyticsTracker.getInstance(this.requireContext(), false);
        Intrinsics.checkNotNullExpressionValue(tracker,
                "getInstance(requireConte\u2026ig.MIXPANEL_TOKEN, false)");
        // After the tracker is stored, each of the twelve views below gets its own
        // MoreClickListener with an index from 0 to 11, not in label order: labelEight uses 0 and
        // labelOne uses 9.
        this.mixpanelInstance = tracker;

        ((BaseSettingsBinding) getBinding()).labelEight.setOnClickListener(new MoreClickListener(this, 0));
        ((BaseSettingsBinding) getBinding()).labelTen.setOnClickListener(new MoreClickListener(this, 3));
        ((BaseSettingsBinding) getBinding()).labelThree.setOnClickListener(new MoreClickListener(this, 4));
        ((BaseSettingsBinding) getBinding()).labelNine.setOnClickListener(new MoreClickListener(this, 5));
        ((BaseSettingsBinding) getBinding()).labelFour.setOnClickListener(new MoreClickListener(this, 6));
        ((BaseSettingsBinding) getBinding()).labelSix.setOnClickListener(new MoreClickListener(this, 7));
        ((BaseSettingsBinding) getBinding()).labelTwo.setOnClickListener(new MoreClickListener(this, 8));
        ((BaseSettingsBinding) getBinding()).labelOne.setOnClickListener(new MoreClickListener(this, 9));
        ((BaseSettingsBinding) getBinding()).primaryButton.setOnClickListener(new MoreClickListener(this, 10));
        ((BaseSettingsBinding) getBinding()).secondaryButton.setOnClickListener(new MoreClickListener(this, 11));
        ((BaseSettingsBinding) getBinding()).labelSeven.setOnClickListener(new MoreClickListener(this, 1));
        ((BaseSettingsBinding) getBinding()).labelFive.setOnClickListener(new MoreClickListener(this, 2));


        BillingHelper billingHelper = (BillingHelper) this.eventBus.getValue();
        billingHelper.addListener(this.eventListener);
    }
}
