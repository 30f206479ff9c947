package I2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings under its shrunk name: k = findChildViewById. */
public final class c_2 {
    public static View k(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
