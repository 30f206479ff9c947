package streams;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** okio's AsyncTimeout as R8 left it: one node of the watchdog queue, kept ordered by timeoutAt. */
public class TimeoutNode {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    public static TimeoutNode head;
    public TimeoutNode next;
    public long timeoutAt;
    public long deadline;
    public int state;

    public long deadlineNanoTime() {
        return deadline;
    }

    /** Called by the watchdog when the node comes due. */
    public void timedOut() {
    }
}
