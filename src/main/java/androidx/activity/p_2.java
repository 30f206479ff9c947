package androidx.activity;

import android.content.Context;

import app.color.picker.ColorPickerHelper;
import app.data.presets.ColorPickerHost;
import app.data.presets.ColorPresenter;

/** R8-merged Runnable. Kind 27: fills the colour picker's preset grid for its host (target). */
public final class p_2 implements Runnable {
    public final Context context;
    public final int kind;
    public final Object target;

    public p_2(Context context, int kind, Object target) {
        this.context = context;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 27) {
            throw new IllegalStateException("p_2 kind " + kind);
        }
        ColorPickerHelper.bindColorList(context, new ColorPresenter((ColorPickerHost) target));
    }
}
