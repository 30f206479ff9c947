/*
 * Device-admin receiver. When the user asks to disable the admin, it returns a warning that the
 * system shows before confirming. The enable and disable callbacks only check their arguments and
 * defer to the base class.
 */
package com.quadatra.service;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAdminService extends DeviceAdminReceiver {
    @Override // android.app.admin.DeviceAdminReceiver
    public final CharSequence onDisableRequested(Context context, Intent intent) {
        // checkNotNullParameter throws on a null context or intent before any work, in each of the
        // three callbacks.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The system shows this text as a warning; returning it does not stop the user from
        // disabling.
        return "QuadaTra Uninstall Protection feature will not work if you disable this setting.";
    }

    @Override // android.app.admin.DeviceAdminReceiver
    public final void onDisabled(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onDisabled(context, intent);
    }

    @Override // android.app.admin.DeviceAdminReceiver
    public final void onEnabled(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onEnabled(context, intent);
    }
}
