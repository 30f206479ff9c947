/*
 * Final step of the in-app review chain: it logs at error level that the review flow finished.
 */
package app.data.presets;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompletedListener implements OnCompleteListener<Void> {
  @Override
  public final void onComplete(Task<Void> reviewResult) {
    Intrinsics.checkNotNullParameter(reviewResult, "it");
    // Only isComplete is logged; the task's success, exception and result are not inspected.
    Log.e("REVIEW COMPLETED", " =====> REVIEW COMPLETED " + reviewResult.isComplete());
  }
}
