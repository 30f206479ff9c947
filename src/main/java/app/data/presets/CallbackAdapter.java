/*
 * Adapts a Kotlin one-argument function to three callback interfaces, so one lambda can serve as a
 * success listener, result callback or failure callback.
 */
package app.data.presets;

import kotlin.jvm.functions.Function1;
import app.results.FailureCallback;
import app.results.ResultCallback;
import app.review.tasks.SuccessListener;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements SuccessListener, ResultCallback, FailureCallback {
  public final int kind;
  public final Function1 function;

  public CallbackAdapter(int kind, Function1 function) {
    this.kind = kind;
    this.function = function;
  }

  @Override
  public final void onResult(Object obj) {
    // Both branches do the same thing for any kind value: they null-check function, which throws
    // if it is null, then pass obj to it unchanged.
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
        return;
      default:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
        return;
    }
  }
}
