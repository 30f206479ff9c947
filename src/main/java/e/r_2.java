package e;

import androidx.appcompat.app.AppCompatDelegate;

/** AppCompatDelegate's static night-mode setter under its R8 name. */
public final class r_2 {
    private r_2() {
    }

    public static void l(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
