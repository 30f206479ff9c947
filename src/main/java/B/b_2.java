package B;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** ContextCompat.getColor. */
public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
