// AndroidX privacysandbox ads-adservices (not served): the R8-merged executors it hands Android's measurement service; every kind runs the callback at once.
package concurrent;

import java.util.concurrent.Executor;

public final class StatusCallback implements Executor {
    public final int kind;

    public StatusCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
