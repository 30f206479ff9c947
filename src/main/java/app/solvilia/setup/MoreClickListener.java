/*
 * Handles taps on the settings screen, one listener instance per control. The int selector given
 * at construction picks one of twelve branches in onClick. Two branches expand or collapse a
 * section and rotate its arrow icon. The others pulse the tapped view, then open a permission
 * sheet, a report dialog, a tip dialog after logging analytics, a web page or external link, or a
 * share chooser. Every branch reaches the screen's views through the fragment's binding, cast to
 * BaseSettingsBinding.
 */
package app.solvilia.setup;

import kotlin.Pair;

import anim.Position;

import app.util.DialogHelper;

import app.ui.binding.BaseSwitchBinding;
import app.ui.binding.BaseSettingsBinding;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.internal.measurement.ViewAnimations;
import com.google.android.material.button.MaterialButton;
import com.quadatra.ui.activity.web.WebViewActivity;
import com.quadatra.ui.fragment.more.MoreFragment;

import jvm.Intrinsics;

import handlers.DialogFormListener;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsLogger;

import app.billing.BillingHelper;

import app.data.presets.DialogButtonClickListener;
import app.data.presets.DismissCancelListener;

public final class MoreClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each instance always runs the same branch. Values 0 to 10 select
     * the matching case; any other value, negatives included, runs the default branch.
     */
    public final int switchingField;
    /**
     * Owning fragment, used for its binding, launchers, analytics and startActivity.
     * requireContext and requireActivity throw IllegalStateException when the fragment is not
     * attached, so taps must only arrive while it is attached.
     */
    public final MoreFragment fragment;

    /**
     * Takes the fragment first and the selector second, the reverse of the field order.
     */
    public MoreClickListener(MoreFragment MoreFragment, int i) {
        this.switchingField  = i;
         this.fragment = MoreFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.switchingField) {
            case 0:
                int i = MoreFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The delayed transition has to start before the visibility change so the
                // container animates it. Starting it afterwards would make the section jump
                // without animation.
                TransitionManager.beginDelayedTransition(((BaseSettingsBinding) this.fragment.getBinding()).layoutTwo, new AutoTransition());
                View supportLayout = ((BaseSettingsBinding) this.fragment.getBinding()).layoutThree;
                // VISIBLE becomes GONE, and any other state, INVISIBLE included, becomes VISIBLE.
                if (supportLayout.getVisibility() == View.VISIBLE) {
                    supportLayout.setVisibility(View.GONE);
                } else {
                    supportLayout.setVisibility(View.VISIBLE);
                }
                ImageView supportIcon = ((BaseSettingsBinding) this.fragment.getBinding()).imageTwo;
                // Visibility is read after the toggle, so the angle follows the new state. Opening
                // a GONE section makes it VISIBLE and rotates the icon to 180; closing it rotates
                // back to 0. The duration argument is 500.
                ViewAnimations.animateRotation(supportIcon, 500L,
                        ((BaseSettingsBinding) this.fragment.getBinding()).layoutThree.getVisibility() == View.VISIBLE ? 180.0F : 0.0F);
                return;
            case 1:
                int i2 = MoreFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TextView textView = ((BaseSettingsBinding) this.fragment.getBinding()).labelSeven;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvShowFaq");
                // Pulsing the tapped label comes before the action as visual feedback; the later
                // branches follow the same pattern.
                Position.pulse(textView);
                // Passes the fragment's permission launcher, so any permission result goes back to
                // the fragment, and null for the last argument.
                DialogHelper.showPermissionGuideSheet(this.fragment.requireContext(), this.fragment.permissionLauncher, null);
                return;
            case 2:
                int i3 = MoreFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TextView textView2 = ((BaseSettingsBinding) this.fragment.getBinding()).labelFive;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvReportBug");
                Position.pulse(textView2);
                Activity activity = this.fragment.requireActivity();
                SolviLiaConfigurer submitAction = SolviLiaConfigurer.INSTANCE;
                NoOpAction closeAction = NoOpAction.INSTANCE;
                // The builder uses a fixed style resource. The dialog layout is inflated through
                // data binding with no parent and attachToParent false, so setView alone attaches
                // it.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, 2132017450);
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                int bindingId = BaseSwitchBinding.layoutId;
                DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
                BaseSwitchBinding dialogBinding = (BaseSwitchBinding) DataBindingUtil.inflate(layoutInflater, 2131492921, null, false);
                builder.setView(dialogBinding.getRoot());
                // show() both builds and displays the dialog. The two setters after it still
                // apply, so neither the back key nor an outside touch can close it; only its own
                // buttons do.
                AlertDialog dialog = builder.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // The label closes the dialog with the no-op action. The primary button also
                // receives the dialog binding so its listener can reach the dialog's views along
                // with the submit action.
                dialogBinding.labelView.setOnClickListener(new DialogButtonClickListener(dialog, closeAction, 1));
                dialogBinding.primaryButton.setOnClickListener(new DialogFormListener(dialog, submitAction, dialogBinding, 2));
                dialog.setOnDismissListener(new DismissCancelListener());
                return;
            case 3:
                int i4 = MoreFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // JSONObject.put declares a checked JSONException. sneakyThrow passes it on
                // unchanged instead of wrapping it, although a non-null key and string value give
                // put no reason to throw here.
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("Description", "User open tip jar from more settings screen");
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
                // The same event name and description go to two analytics sinks. Each is flushed
                // right away, so the event is sent before the tip dialog opens.
                this.fragment.mixpanelInstance.track(jSONObject, "TIP_JAR_MORE_SETTINGS");
                this.fragment.mixpanelInstance.flush();
                ((AnalyticsLogger) this.fragment.sessionLazy.getValue()).logEvent(Intrinsics.mapOf(new Pair<>("Description", "User open tip jar from more settings screen")), "TIP_JAR_MORE_SETTINGS");
                ((AnalyticsLogger) this.fragment.sessionLazy.getValue()).flush();
                TextView textView3 = ((BaseSettingsBinding) this.fragment.getBinding()).labelTen;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvMelteLin");
                Position.pulse(textView3);
                // The returned dialog is stored on the fragment so the fragment keeps a reference
                // to it. The billing helper comes from the fragment's lazy eventBus holder, and
                // false and null are the last two arguments.
                this.fragment.permissionDialog = DialogHelper.showTipDialog(this.fragment.requireActivity(), (BillingHelper) this.fragment.eventBus.getValue(), false, null);
                return;
            case 4:
                int i5 = MoreFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TransitionManager.beginDelayedTransition(((BaseSettingsBinding) this.fragment.getBinding()).layoutTwo, new AutoTransition());
                View otherLayout = ((BaseSettingsBinding) this.fragment.getBinding()).layoutOne;
                if (otherLayout.getVisibility() == View.VISIBLE) {
                    otherLayout.setVisibility(View.GONE);
                } else {
                    otherLayout.setVisibility(View.VISIBLE);
                }
                ImageView otherIcon = ((BaseSettingsBinding) this.fragment.getBinding()).imageOne;
                ViewAnimations.animateRotation(otherIcon, 500L,
                        ((BaseSettingsBinding) this.fragment.getBinding()).layoutOne.getVisibility() == View.VISIBLE ? 180.0F : 0.0F);
                return;
            case 5:
                int i6 = MoreFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TextView textView4 = ((BaseSettingsBinding) this.fragment.getBinding()).labelNine;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvSurvey");
                Position.pulse(textView4);
                // The URL travels to the in-app web view under the WEB_URL extra key.
                Intent intent = new Intent(this.fragment.requireContext(), WebViewActivity.class);
                intent.putExtra("WEB_URL", "https://forms.example/to/feedback");
                this.fragment.startActivity(intent);
                return;
            case 6:
                int i7 = MoreFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TextView textView5 = ((BaseSettingsBinding) this.fragment.getBinding()).labelFour;
                Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvPrivacyPolicy");
                Position.pulse(textView5);
                Intent intent2 = new Intent(this.fragment.requireContext(), WebViewActivity.class);
                intent2.putExtra("WEB_URL", "https://www.calmly.example/privacy");
                this.fragment.startActivity(intent2);
                return;
            case 7:
                int i8 = MoreFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TextView textView6 = ((BaseSettingsBinding) this.fragment.getBinding()).labelSix;
                Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvReview");
                Position.pulse(textView6);
                // An ACTION_VIEW intent with an https URI opens in whatever app handles the link.
                // startActivity throws ActivityNotFoundException if no app can handle it.
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setData(Uri.parse("https://play.google.com/store/apps/details?id=example.calmly"));
                this.fragment.startActivity(intent3);
                return;
            case 8:
                int i9 = MoreFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TextView textView7 = ((BaseSettingsBinding) this.fragment.getBinding()).labelTwo;
                Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvHelpBetaTest");
                Position.pulse(textView7);
                Intent intent4 = new Intent("android.intent.action.VIEW");
                intent4.setData(Uri.parse("https://calmly.example/join-beta-android"));
                this.fragment.startActivity(intent4);
                return;
            case 9:
                int i10 = MoreFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TextView textView8 = ((BaseSettingsBinding) this.fragment.getBinding()).labelOne;
                Intrinsics.checkNotNullExpressionValue(textView8, "binding.tvCheckMyBand");
                Position.pulse(textView8);
                Intent intent5 = new Intent("android.intent.action.VIEW");
               intent5.setData(Uri.parse("https://open.spotify.com/artist/0000000000000000000000"));
                this.fragment.startActivity(intent5);
                return;
            case 10:
                int i11 = MoreFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                MaterialButton materialButton = ((BaseSettingsBinding) this.fragment.getBinding()).primaryButton;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnShareAndroid");
                Position.pulse(materialButton);
                // createChooser makes the user pick a target app on each share, rather than
                // reusing a default.
                Intent intent6 = new Intent("android.intent.action.SEND");
                intent6.setType("text/plain");
                intent6.putExtra("android.intent.extra.SUBJECT", "Calmly");
                intent6.putExtra("android.intent.extra.TEXT", "Hey, Checkout this amazing app called *Calmly* which helps you to reduce your screen time. -> https://play.google.com/store/apps/details?id=example.calmly");
                this.fragment.startActivity(Intent.createChooser(intent6, "Share App Using..."));
                return;
            // Catches every selector outside 0 to 10. It shares the same text as case 10, but with
            // a different store link and button.
            default:
                int i12 = MoreFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
               MaterialButton materialButton2 = ((BaseSettingsBinding) this.fragment.getBinding()).secondaryButton;
                Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.btnShareIOS");
                Position.pulse(materialButton2);
                Intent intent7 = new Intent("android.intent.action.SEND");
                intent7.setType("text/plain");
                intent7.putExtra("android.intent.extra.SUBJECT", "Calmly");
                intent7.putExtra("android.intent.extra.TEXT", "Hey, Checkout this amazing app called *Calmly* which helps you to reduce your screen time. -> https://apps.apple.com/in/app/calmly/id0000000000");
                this.fragment.startActivity(Intent.createChooser(intent7, "Share App Using..."));
                return;
        }
    }

    // Rethrows a checked exception unchanged, without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates as-is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e) and pass
        // flow analysis; the method never returns normally.
        throw (T) thrown;
    }
}
