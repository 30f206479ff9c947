// Bug-report SDK (not served by the registry; Buglife, renamed): the invoker shown on the resumed activity
// (InvocationMethodManager). For SCREEN_RECORDING it shows a floating "Stop recording" button while a recording runs;
// the button stops it and opens the report form. a(enabled) shows or removes the button, b(active) stops reacting,
// c tells whether it was started.
package feedback;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public final class z_2 {
    public final Activity activity;
    public final f1.q_2 client;
    public boolean c;
    private boolean active;
    private Button button;

    public z_2(Activity activity, f1.q_2 client) {
        this.activity = activity;
        this.client = client;
    }

    public void a(boolean enabled) {
        if (!enabled) {
            if (button != null && button.getParent() != null) ((ViewGroup) button.getParent()).removeView(button);
            button = null;
            return;
        }
        if (button != null || activity == null) return;
        button = new Button(activity);
        button.setText("Stop recording");
        button.setOnClickListener(v -> {
            if (active) client.stopRecording();
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(button, params);
    }

    public void b(boolean active) {
        this.active = active;
    }

    public void c(TriggerMethod method) {
        c = true;
        b(true);
        a(method == TriggerMethod.SCREEN_RECORDING && client.isRecording());
    }
}
