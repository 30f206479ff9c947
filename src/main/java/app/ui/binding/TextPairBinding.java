/*
 * Abstract binding base holding two TextViews as public final fields, set once by the subclass
 * constructor after the container and root go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class TextPairBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView firstText;
  public final android.widget.TextView secondText;

  public TextPairBinding(Object _container, View root, android.widget.TextView firstText
      , android.widget.TextView secondText) {
    super(_container,root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
