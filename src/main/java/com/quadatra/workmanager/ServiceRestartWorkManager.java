/*
 * WorkManager job that checks whether AppObserverService appears among the running services and
 * starts it if not, using a foreground start on API 26 and above. It reports success either way.
 */
package com.quadatra.workmanager;

import androidx.core.content.ContextCompat;


import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quadatra.service.AppObserverService;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ServiceRestartWorkManager extends Worker {
    @Override
    public final Result doWork() {
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.applicationContext");
        // "activity" is the value of Context.ACTIVITY_SERVICE, giving the ActivityManager.
        Object systemService = context.getSystemService("activity");
        ActivityManager manager = (ActivityManager) systemService;
        Intrinsics.checkNotNull(manager);
        boolean found = false;
        // From API 26, getRunningServices returns only the calling app's own services, which is
        // enough for this check.
        Iterator iterator = manager.getRunningServices(Integer.MAX_VALUE).iterator();

        while (iterator.hasNext()) {
            ActivityManager.RunningServiceInfo service = (ActivityManager.RunningServiceInfo) iterator.next();
            // Matched by fully qualified class name.
            if (Intrinsics.areEqual(AppObserverService.class.getName(), service.service.getClassName())) {
                found = true;
                break;
            }
        }

        if (!found) {
            Log.e("ServiceRestartWorkManager", "RESTARTING SERVICE");
            Intent intent = new Intent(context, AppObserverService.class);
            // Since API 26 a background app must use startForegroundService, and the started
            // service then has to call startForeground promptly.
            if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.startForegroundService(context, intent);
            } else {
                context.startService(intent);
            }
        } else {
            Log.e("ServiceRestartWorkManager", "RESTARTING RUNNING");
        }

        // Returning success in both branches means WorkManager does not retry this run.
        return Result.success();
    }

    public ServiceRestartWorkManager(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }
}
