/*
 * A base accessibility delegate that adds one action, labelled from a string resource, to each
 * host's node info. The action is added after the default node setup. The id 16 matches the
 * platform's click action id.
 */
package com.google.android.material.timepicker;

import android.content.Context;
import android.view.View;

import accessibility.NodeAction;
import accessibility.NodeInfo;

import compat.AccessibilityDelegateBase;

public abstract class a_2 extends AccessibilityDelegateBase {
    public final NodeAction d;

    public a_2(Context context, int accessibilityLabelResId) {
        this.d = new NodeAction(16, context.getString(accessibilityLabelResId));
    }

    @Override
    public void d(View host, NodeInfo info) {
        delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        info.addAction(this.d);
    }
}
