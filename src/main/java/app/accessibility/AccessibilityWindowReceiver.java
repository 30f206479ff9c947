package app.accessibility;

import android.content.Context;
import android.content.Intent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.quadatra.broadcast.AppLockedBroadcastReceivers;
import com.quadatra.service.MyAccessibilityService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * On each broadcast, takes the active window of the accessibility service and, if it belongs to
 * another app and has a class name, handles it in AccessibilityEventCoroutine on the main dispatcher.
 */
public final class AccessibilityWindowReceiver extends AppLockedBroadcastReceivers {
    public final MyAccessibilityService accessibilityService;

    public AccessibilityWindowReceiver(MyAccessibilityService myAccessibilityService) {
        this.accessibilityService = myAccessibilityService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        MyAccessibilityService myAccessibilityService = this.accessibilityService;
        try {
            // This is null when there is no active window, and the broadcast is then ignored.
            AccessibilityNodeInfo rootInActiveWindow = myAccessibilityService.getRootInActiveWindow();
            if (rootInActiveWindow != null) {
                // Windows of this app itself are skipped, so its own screens are never handled.
                if (Intrinsics.areEqual(rootInActiveWindow.getPackageName(), myAccessibilityService.getPackageName())) {
                    return;
                }
                CharSequence className = rootInActiveWindow.getClassName();
                if (className != null) {
                    // Null or empty class names are skipped.
                    if (className.length() <= 0) {
                        return;
                    }
                    // Each broadcast gets a new Main-dispatcher scope, so node handling runs on
                    // the main thread after onReceive returns.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccessibilityEventCoroutine(rootInActiveWindow, myAccessibilityService, null));
                }
            }
        } catch (Exception e) {
            // Any exception from the window lookup is only logged, and the broadcast is dropped.
            e.printStackTrace();
        }
    }
}
