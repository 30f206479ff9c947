/*
 * A broadcast receiver whose onReceive returns at once, leaving the context and intent unused.
 */
package com.quadatra.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppLockedBroadcastReceivers extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
    }
}
