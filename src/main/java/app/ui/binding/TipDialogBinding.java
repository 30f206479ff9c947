package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of bottom_tip_jar: a title, a loading image, close and cancel buttons and a label and
 * price per tip tier; each tier shows only while its has*Tip variable is true.
 */
public abstract class TipDialogBinding extends ViewDataBinding {
    public final MaterialButton closeButton;
    public final ImageView loadingView;
    public final TextView amazingTipLabel;
    public final TextView amazingTipView;
    public final TextView title;
    public final TextView cancelButton;
    public final TextView generousTipLabel;
    public final TextView generousTipView;
    public final TextView kindTipLabel;
    public final TextView kindTipView;
    protected Boolean hasAmazingTip;
    protected Boolean hasGenerousTip;
    protected Boolean hasKindTip;

    public TipDialogBinding(Object bindingComponent, View root, MaterialButton closeButton, ImageView loadingView, TextView amazingTipLabel, TextView amazingTipView, TextView title, TextView cancelButton, TextView generousTipLabel, TextView generousTipView, TextView kindTipLabel, TextView kindTipView) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.loadingView = loadingView;
        this.amazingTipLabel = amazingTipLabel;
        this.amazingTipView = amazingTipView;
        this.title = title;
        this.cancelButton = cancelButton;
        this.generousTipLabel = generousTipLabel;
        this.generousTipView = generousTipView;
        this.kindTipLabel = kindTipLabel;
        this.kindTipView = kindTipView;
    }

    public static TipDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public abstract void invalidateAll();

    public Boolean getHasAmazingTip() {
        return hasAmazingTip;
    }

    public void setHasAmazingTip(Boolean hasAmazingTip) {
        this.hasAmazingTip = hasAmazingTip;
        invalidateAll();
    }

    public Boolean getHasGenerousTip() {
        return hasGenerousTip;
    }

    public void setHasGenerousTip(Boolean hasGenerousTip) {
        this.hasGenerousTip = hasGenerousTip;
        invalidateAll();
    }

    public Boolean getHasKindTip() {
        return hasKindTip;
    }

    public void setHasKindTip(Boolean hasKindTip) {
        this.hasKindTip = hasKindTip;
        invalidateAll();
    }
}
