package compat;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import accessibility.NodeInfo;

/** AndroidX's AccessibilityDelegateCompat with its node-info hook under the obfuscated name d and the view's default delegate. */
public class AccessibilityDelegateBase extends AccessibilityDelegateCompat {
    protected final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();

    public void d(View host, NodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info.compat);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        d(host, new NodeInfo(info));
    }
}
