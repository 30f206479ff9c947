package com.quadatra;

import org.junit.rules.ExternalResource;
import org.koin.core.context.GlobalContext;

/**
 * Robolectric makes a new QuadaTraApplication for each test in one process, while Koin's global
 * context, and the app's hold on it, live as long as the process: this rule clears both after a test.
 */
public final class KoinReset extends ExternalResource {
    @Override
    public void after() {
        GlobalContext.INSTANCE.stopKoin();
        K5.a_2.b = null;
    }
}
