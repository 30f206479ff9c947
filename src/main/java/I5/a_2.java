package I5;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

/**
 * Koin's KoinApplication under its R8 name. {@code application} is the real one, for the start
 * block to configure; {@code a} stands for its Koin, whose {@code e()} (createEagerInstances)
 * registers the application in GlobalContext and creates the eager instances.
 */
public final class a_2 {
    public final KoinApplication application = KoinApplication.Companion.init();
    public final a_2 a = this;

    public final void e() {
        GlobalContext.INSTANCE.startKoin(application);
    }
}
