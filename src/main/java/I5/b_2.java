package I5;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

/** The Koin container of an {@link a_2}; {@link #e()} starts it in Koin's global context. */
public final class b_2 {
    public final KoinApplication application;

    b_2(KoinApplication application) {
        this.application = application;
    }

    /** Registers the application in the global context and creates its eager instances. */
    public final void e() {
        GlobalContext.INSTANCE.startKoin(application);
    }
}
