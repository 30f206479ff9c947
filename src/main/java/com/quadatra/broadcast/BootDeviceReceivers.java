package com.quadatra.broadcast;

import B.d_2;

import app.util.DialogHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.quadatra.service.AppObserverService;

public final class BootDeviceReceivers extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A null context skips both the restart scheduling and the service start.
        if (context != null) {
            DialogHelper.Companion.scheduleServiceRestart(context);
            try {
                Intent intentService = new Intent(context, AppObserverService.class);
                // From API 26 the start goes through d_2.b; older versions call startService
                // directly.
                if (Build.VERSION.SDK_INT >= 26) {
                    d_2.b(context, intentService);
                } else {
                    context.startService(intentService);
                }
            } catch (Exception e) {
            }
        }
    }
}
