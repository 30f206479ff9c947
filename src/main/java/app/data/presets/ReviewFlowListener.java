/*
 * Handles the result of a request for review info. On failure it logs the error and stops. On
 * success it launches the review flow with the stored manager and activity, and attaches a
 * ReviewCompletedListener to log when that flow ends.
 */
package app.data.presets;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
  public final ReviewManager manager;
  public final Activity context;

  public ReviewFlowListener(ReviewManager manager, Activity context) {
    this.manager = manager;
    this.context = context;
  }

  @Override
  public final void onComplete(Task<ReviewInfo> task) {
    Intrinsics.checkNotNullParameter(manager, "$manager");
    Intrinsics.checkNotNullParameter(context, "$context");
    Intrinsics.checkNotNullParameter(task, "task");

    // On failure no flow is launched. If the task has no exception, String.valueOf logs the text
    // "null".
    if (!task.isSuccessful()) {
      Throwable exception = task.getException();
      Log.e("REVIEW ERROR", String.valueOf(exception != null ? exception.getLocalizedMessage() : null));
      return;
    }

    // getResult is read only after isSuccessful returned true, so it does not throw here.
    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
    // The library starts the review dialog (or completes at once for a no-op request info).
    Task<Void> flow = manager.launchReviewFlow(context, reviewInfo);
    Intrinsics.checkNotNullExpressionValue(flow, "manager.launchReviewFlow(context, reviewInfo)");
    // A new listener is attached to each launched flow, so each successful request logs its own
    // completion.
    flow.addOnCompleteListener(new ReviewCompletedListener());
  }
}
