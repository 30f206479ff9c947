/*
 * Click handler for the FAQ dialog. Each instance is bound to one question by index. On each click
 * it calls L0_2.t on the binding's transition root, flips that question's answer between shown and
 * hidden, and then calls L0_2.s on the matching expand icon. All three branches repeat the same
 * steps on different views.
 */
package app.data.presets;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.L0_2;

import app.ui.binding.FaqDialogBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles one of the three FAQ answers selected by [index] and rotates its expand icon.
 */
public final class FaqToggleListener implements View.OnClickListener {
  /**
   * Only 0 and 1 select the first and second answers. Every other value, such as 2 or -1, falls to
   * the default branch and selects the third.
   */
  public final int index;
  public final FaqDialogBinding binding;

  public FaqToggleListener(FaqDialogBinding binding, int index) {
    this.index = index;
    this.binding = binding;
  }

  public final void onClick(View view) {
    FaqDialogBinding bindingDialogApp = binding;
    // Called on the transition root before any visibility change in every branch.
    L0_2.t(bindingDialogApp.transitionRoot);

    switch (index) {
      case 0: {
        View answer = bindingDialogApp.answerView1;
        Intrinsics.checkNotNullExpressionValue(answer, "bindingDialogApp.tvAns1");
        // Only VISIBLE counts as open. GONE or INVISIBLE both become VISIBLE, so an answer hidden
        // with INVISIBLE opens on the first click.
        if (answer.getVisibility() == View.VISIBLE) {
          answer.setVisibility(View.GONE);
        } else {
          answer.setVisibility(View.VISIBLE);
        }

        ImageView expand = bindingDialogApp.expandIcon1;
        Intrinsics.checkNotNullExpressionValue(expand, "bindingDialogApp.ivExpandQa1");

        // Visibility is read again after the flip. For example, a GONE answer becomes VISIBLE, so
        // this branch passes 180.0f; clicking once more hides it and passes 0.0f.
        if (answer.getVisibility() == View.VISIBLE) {
          L0_2.s(expand, 500L, 180.0f);
        } else {
          L0_2.s(expand, 500L, 0.0f);
        }
        break;
      }

      case 1: {
        View answer = bindingDialogApp.answerView2;
        Intrinsics.checkNotNullExpressionValue(answer, "bindingDialogApp.tvAns2");
        if (answer.getVisibility() == View.VISIBLE) {
          answer.setVisibility(View.GONE);
        } else {
          answer.setVisibility(View.VISIBLE);
        }

        ImageView expand = bindingDialogApp.expandIcon2;
        Intrinsics.checkNotNullExpressionValue(expand, "bindingDialogApp.ivExpandQa2");

        if (answer.getVisibility() == View.VISIBLE) {
          L0_2.s(expand, 500L, 180.0f);
        } else {
          L0_2.s(expand, 500L, 0.0f);
        }
        break;
      }

      default: {
        View answer = bindingDialogApp.answerView3;
        Intrinsics.checkNotNullExpressionValue(answer, "bindingDialogApp.tvAns3");
        if (answer.getVisibility() == View.VISIBLE) {
          answer.setVisibility(View.GONE);
        } else {
          answer.setVisibility(View.VISIBLE);
        }

        ImageView expand = bindingDialogApp.expandIcon3;
        Intrinsics.checkNotNullExpressionValue(expand, "bindingDialogApp.ivExpandQa3");

        if (answer.getVisibility() == View.VISIBLE) {
          L0_2.s(expand, 500L, 180.0f);
        } else {
          L0_2.s(expand, 500L, 0.0f);
        }
        break;
      }
    }
  }
}
