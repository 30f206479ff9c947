package events;

import android.view.View;

import app.ui.actions.ScreenActionLambda;

/**
 * R8-merged click listener. Kind 8: a week row of the usage list, which selects that week as a
 * click on its bar does (ScreenActionLambda kind 6); target is the UsageAdapter, payload the week.
 */
public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    public ClickAction(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        if (kind != 8) {
            throw new IllegalStateException("ClickAction kind " + kind);
        }
        new ScreenActionLambda(target, 6, payload).invoke(Boolean.TRUE);
    }
}
