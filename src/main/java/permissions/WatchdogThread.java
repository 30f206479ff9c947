package permissions;

import app.settings.AppHelper;

import streams.TimeoutNode;

/** okio's AsyncTimeout.Watchdog: takes due nodes off the queue and times them out; ends when idle. */
public final class WatchdogThread extends Thread {
    public WatchdogThread() {
        super("Okio Watchdog");
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            TimeoutNode node = null;
            TimeoutNode.lock.lock();
            try {
                node = AppHelper.awaitNextNode();
                if (node == TimeoutNode.head) {
                    TimeoutNode.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
            } finally {
                TimeoutNode.lock.unlock();
            }
            if (node != null) {
                node.timedOut();
            }
        }
    }
}
