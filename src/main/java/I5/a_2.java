package I5;

import org.koin.core.KoinApplication;

/** The Koin application that QuadaTraApplication builds before it starts Koin. */
public final class a_2 {
    public final KoinApplication application = KoinApplication.Companion.init();
    public final b_2 a = new b_2(application);
}
