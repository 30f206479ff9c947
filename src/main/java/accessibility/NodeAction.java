package accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** AndroidX's AccessibilityActionCompat built from an action id and a label. */
public final class NodeAction {
    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat action;

    public NodeAction(int actionId, CharSequence label) {
        this.action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, label);
    }
}
