package P4;

import android.os.Build;

/** kotlin-stdlib's cached Android SDK level (null off Android), as its platform random reads it. */
public final class a_2 {
    public static final Integer a = Build.VERSION.SDK_INT > 0 ? Integer.valueOf(Build.VERSION.SDK_INT) : null;
}
