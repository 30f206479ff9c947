package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** AndroidX's AccessibilityNodeInfoCompat as obfuscated code reads it: the wrapped node and addAction. */
public final class NodeInfo {
    public final AccessibilityNodeInfoCompat compat;
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfo(AccessibilityNodeInfoCompat compat) {
        this.compat = compat;
        this.nodeInfo = compat.unwrap();
    }

    public void addAction(NodeAction action) {
        compat.addAction(action.action);
    }
}
