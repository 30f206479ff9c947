/*
 * Runnable that animates away one card of the permission screen's scroll view. Each run reads the
 * activity's view binding twice: once to start an AutoTransition on the scroll view, and once to
 * set the chosen layout to gone, so the visibility change is animated. An unset binding throws
 * UninitializedPropertyAccessException.
 */
package app.permission.listeners;

import app.ui.binding.ButtonsScrollBinding;

import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;

import com.quadatra.ui.activity.permission.PermissionRequestActivity;

import kotlin.jvm.internal.Intrinsics;

// Hides one permission card with an animated transition; the type picks which card.
public final class HideViewRunnable implements Runnable {
    /**
     * Selects the card: 0 hides layoutTwo, 1 hides layoutFour, 2 hides layoutThree, and any other
     * value hides layoutOne, so the numbers do not follow the layout names.
     */
    public final int type;
    /**
     * Must be non-null; each branch checks it before reading its binding.
     */
    public final PermissionRequestActivity activity;

    public HideViewRunnable(PermissionRequestActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int type = this.type;
        PermissionRequestActivity activity = this.activity;
        switch (type) {
            case 0:
                int i = PermissionRequestActivity.classInitTrigger;
                // Throws at once if the activity reference is null, before the binding is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ButtonsScrollBinding buttonsScrollBinding = activity.binding;
                // A null binding means the property has not been set;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                if (buttonsScrollBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Transition fadeTransition = new AutoTransition();
                // The transition must begin before the visibility change so the framework captures
                // the layout before and after and animates the difference; swapping the order
                // would hide the card with no animation.
                TransitionManager.beginDelayedTransition(buttonsScrollBinding.scrollView, fadeTransition);
                ButtonsScrollBinding buttonsScrollBinding2 = activity.binding;
                if (buttonsScrollBinding2 != null) {
                    // 8 is View.GONE, so the card also gives up its space and the cards below it
                    // move up.
                    buttonsScrollBinding2.layoutTwo.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Same steps as case 0, applied to layoutFour.
            case 1:
                int i2 = PermissionRequestActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ButtonsScrollBinding buttonsScrollBinding3 = activity.binding;
                if (buttonsScrollBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Transition fadeTransition2 = new AutoTransition();
                TransitionManager.beginDelayedTransition(buttonsScrollBinding3.scrollView, fadeTransition2);
                ButtonsScrollBinding buttonsScrollBinding4 = activity.binding;
                if (buttonsScrollBinding4 != null) {
                    buttonsScrollBinding4.layoutFour.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Same steps again, applied to layoutThree.
            case 2:
                int i3 = PermissionRequestActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ButtonsScrollBinding buttonsScrollBinding5 = activity.binding;
                if (buttonsScrollBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Transition fadeTransition3 = new AutoTransition();
                TransitionManager.beginDelayedTransition(buttonsScrollBinding5.scrollView, fadeTransition3);
                ButtonsScrollBinding buttonsScrollBinding6 = activity.binding;
                if (buttonsScrollBinding6 != null) {
                    buttonsScrollBinding6.layoutThree.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Every other type, negatives included, hides layoutOne, the same card that the skip
            // branch of PermissionClickListener hides.
            default:
                int i4 = PermissionRequestActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ButtonsScrollBinding buttonsScrollBinding7 = activity.binding;
                if (buttonsScrollBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Transition fadeTransition4 = new AutoTransition();
                TransitionManager.beginDelayedTransition(buttonsScrollBinding7.scrollView, fadeTransition4);
                ButtonsScrollBinding buttonsScrollBinding8 = activity.binding;
                if (buttonsScrollBinding8 != null) {
                    buttonsScrollBinding8.layoutOne.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
