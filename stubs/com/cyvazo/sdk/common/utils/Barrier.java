// Session-recording SDK (com.cyvazo, not served): a countdown the capture waits on until every draw task is done.
package com.cyvazo.sdk.common.utils;

import java.util.concurrent.CountDownLatch;

public final class Barrier {
    private final CountDownLatch latch;

    public Barrier(int count) { latch = new CountDownLatch(count); }

    public void decrease() { latch.countDown(); }

    public void await() throws InterruptedException { latch.await(); }
}
