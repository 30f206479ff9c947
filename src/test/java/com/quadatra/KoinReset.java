package com.quadatra;

import org.junit.rules.ExternalResource;
import org.koin.core.context.GlobalContext;

/**
 * Robolectric makes a new QuadaTraApplication for each test in one process, while Koin's global
 * context, the app's hold on it and the database instance live as long as the process, while each
 * test gets new app files: this rule clears them after a test.
 */
public final class KoinReset extends ExternalResource {
    @Override
    public void after() {
        GlobalContext.INSTANCE.stopKoin();
        K5.a_2.b = null;
        com.elvedor.data.source.local.db.QuadaTraDatabase.INSTANCE = null;
    }
}
