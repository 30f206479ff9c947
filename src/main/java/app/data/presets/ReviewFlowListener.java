package app.data.presets;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.review.core.ReviewRequestInfo;
import app.review.core.ReviewResultReceiver;
import app.review.manager.ReviewController;
import app.review.tasks.CompleteListener;
import app.review.tasks.ReviewFlow;
import app.review.tasks.ReviewFlowSource;
import app.review.tasks.ReviewResult;
import app.review.util.TaskHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the result of the review-info request and, on success, starts the review flow from the
 * given Activity.
 */
public final class ReviewFlowListener implements CompleteListener {
  public final ReviewController manager;
  public final Activity context;

  public ReviewFlowListener(ReviewController manager, Activity context) {
    this.manager = manager;
    this.context = context;
  }

  @Override
  public final void onComplete(ReviewResult task) {
    Intrinsics.checkNotNullParameter(manager, "$manager");
    Intrinsics.checkNotNullParameter(context, "$context");
    Intrinsics.checkNotNullParameter(task, "task");

    // A failed request only logs. A missing exception is logged as "null".
    if (!task.isSuccessful()) {
      Throwable exception = task.getException();
      Log.e("REVIEW ERROR", String.valueOf(exception != null ? exception.getLocalizedMessage() : null));
      return;
    }

    ReviewRequestInfo reviewInfo = (ReviewRequestInfo) task.getResult();
    ReviewFlow flow;
    // A noOp request info gives an already completed flow, and no activity is started.
    if (reviewInfo.noOp) {
      flow = TaskHelper.completedTask(null);
    } else {
      Intent intent = new Intent(context, PlayCoreDialogWrapperActivity.class);
      intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent);
      intent.putExtra("window_flags", context.getWindow().getDecorView().getWindowSystemUiVisibility());
      ReviewFlowSource source = new ReviewFlowSource();
      // The receiver is built around source, and flow is source.task, so the completion listener
      // below waits on that receiver.
      intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) manager.handler, source));
      context.startActivity(intent);
      flow = source.task;
    }
    // Throws if the flow is null.
    Intrinsics.checkNotNullExpressionValue(flow, "manager.launchReviewFlow(context, reviewInfo)");
    flow.addOnCompleteListener(new ReviewCompletedListener());
  }
}
