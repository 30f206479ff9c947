/*
 * When a broadcast arrives with a non-null context, asks DialogHelper to schedule a service
 * restart and then starts AppObserverService directly.
 */
package com.quadatra.broadcast;

import androidx.core.content.ContextCompat;

import app.util.DialogHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.quadatra.service.AppObserverService;

public final class BootDeviceReceivers extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A null context skips both the scheduling and the start.
        if (context != null) {
            DialogHelper.Companion.scheduleServiceRestart(context);
            // The restart is requested before this try, so it stays in place even if the direct
            // start below fails. Any exception from the start is swallowed and the receiver
            // returns normally.
            try {
                Intent intentService = new Intent(context, AppObserverService.class);
                // From API 26 the start goes through ContextCompat.startForegroundService; older
                // versions call startService directly.
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextCompat.startForegroundService(context, intentService);
                } else {
                    context.startService(intentService);
                }
            } catch (Exception e) {
            }
        }
    }
}
