package e;

import app.accessibility.ServiceStartAction;

import com.quadatra.service.AppObserverService;

import android.os.Handler;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The usage-stats watcher's check (kind 22 of the merged runnable): each run launches one detection
 * pass (ServiceStartAction) and posts itself again on the service's handler after the check interval.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final AppObserverService service;

    public TaskRunnable(int kind, AppObserverService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceStartAction(this.service, null));
        Handler handler = this.service.getHandler();
        if (handler != null) {
            handler.postDelayed(this, this.service.getCheckIntervalMs());
        }
    }
}
