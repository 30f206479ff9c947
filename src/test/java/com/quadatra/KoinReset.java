package com.quadatra;

import org.junit.rules.ExternalResource;
import org.koin.core.context.GlobalContext;

/**
 * Robolectric makes a new QuadaTraApplication for each test in one process, while Koin's global
 * context, the app's hold on it and the database instance live as long as the process, while each
 * test gets new app files: this rule clears them after a test. WorkManager and androidx.startup,
 * which the app's manifest starts with each new QuadaTraApplication, are dropped too.
 */
public final class KoinReset extends ExternalResource {
    @Override
    public void after() {
        GlobalContext.INSTANCE.stopKoin();
        K5.a_2.b = null;
        com.elvedor.data.source.local.db.QuadaTraDatabase.INSTANCE = null;
        clear(androidx.startup.AppInitializer.class, "sInstance");
        clear(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance");
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    private static void clear(Class<?> owner, String field) {
        try {
            java.lang.reflect.Field instance = owner.getDeclaredField(field);
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
