package app.data.presets;

import android.util.Log;

import app.review.tasks.CompleteListener;
import app.review.tasks.ReviewResult;
import kotlin.jvm.internal.Intrinsics;

/**
 * Last step of the review flow. It only logs the completion flag, whatever its value is.
 */
public final class ReviewCompletedListener implements CompleteListener {
  @Override
  public final void onComplete(ReviewResult reviewResult) {
    Intrinsics.checkNotNullParameter(reviewResult, "it");
    Log.e("REVIEW COMPLETED", " =====> REVIEW COMPLETED " + reviewResult.isComplete());
  }
}
