/*
 * Click handler for a tip row that starts a billing purchase. The product id comes from
 * tipSelection when one is given, and otherwise from a default chosen by kind.
 */
package app.data.presets;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.billing.BillingHelper;
import app.tips.TipSelection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single generic tip row click listener. The [kind] picks the default product id:
 * - 0 → kind_tip default
 * - 1 → generous_tip default
 * - otherwise → amazing_tip default
 */
public final class MelteLinClickListener implements View.OnClickListener {
  /**
   * Only 0 and 1 have their own defaults; every other value uses the amazing_tip default.
   */
  public final int kind;
  public final BillingHelper billingHelper;
  public final Activity activity;
  public final TipSelection tipSelection;

  /**
   * The activity is stored as a plain Activity; only the billing launch uses it.
   */
  public MelteLinClickListener(BillingHelper billingHelper, FragmentActivity activity, TipSelection tipSelection, int kind) {
    this.kind = kind;
      this.billingHelper = billingHelper;
    this.activity = activity;
    this.tipSelection = tipSelection;
  }

  public final void onClick(View it) {
    String kindTip;
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(billingHelper, "$billingHelper");
        Intrinsics.checkNotNullParameter(activity, "$this_openMelteLinSheet");
        // The selected product wins whenever tipSelection and its productId are both non-null. For
        // example, kind 1 with a null tipSelection launches "generous_tip". Kind 1 with a
        // selection whose productId is "x" launches "x", whatever the kind default is.
        kindTip = tipSelection != null ? tipSelection.productId : null;
        BillingHelper.launchBillingFlow(billingHelper, activity, kindTip == null ? "kind_tip" : kindTip);
        break;
      case 1:
        Intrinsics.checkNotNullParameter(billingHelper, "$billingHelper");
        Intrinsics.checkNotNullParameter(activity, "$this_openMelteLinSheet");
        kindTip = tipSelection != null ? tipSelection.productId : null;
        BillingHelper.launchBillingFlow(billingHelper, activity, kindTip == null ? "generous_tip" : kindTip);
        break;
      default:
        Intrinsics.checkNotNullParameter(billingHelper, "$billingHelper");
        Intrinsics.checkNotNullParameter(activity, "$this_openMelteLinSheet");
        kindTip = tipSelection != null ? tipSelection.productId : null;
        BillingHelper.launchBillingFlow(billingHelper, activity, kindTip == null ? "amazing_tip" : kindTip);
        break;
    }
  }
}
