package com.quadatra.service;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import e3.N_2;

public final class DeviceAdminService extends DeviceAdminReceiver {
    @Override // android.app.admin.DeviceAdminReceiver
    public final CharSequence onDisableRequested(Context context, Intent intent) {
        N_2.s(context, "context");
        N_2.s(intent, "intent");
        return "QuadaTra Uninstall Protection feature will not work if you disable this setting.";
    }

    @Override // android.app.admin.DeviceAdminReceiver
    public final void onDisabled(Context context, Intent intent) {
        N_2.s(context, "context");
        N_2.s(intent, "intent");
        super.onDisabled(context, intent);
    }

    @Override // android.app.admin.DeviceAdminReceiver
    public final void onEnabled(Context context, Intent intent) {
        N_2.s(context, "context");
        N_2.s(intent, "intent");
        super.onEnabled(context, intent);
    }
}
