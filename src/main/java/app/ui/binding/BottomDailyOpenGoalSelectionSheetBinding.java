/*
 * Abstract binding base that keeps a RecyclerView and a title TextView as public final fields,
 * both set once from the subclass constructor after the container and root view go to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class BottomDailyOpenGoalSelectionSheetBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public BottomDailyOpenGoalSelectionSheetBinding(Object _container, View root,
      androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText) {
    super(_container,root, 0);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
