/*
 * An accessibility delegate for each clock-face label. It reports the label as a collection item
 * at the index stored in the view's tag, and places it after the previous label in traversal
 * order. It turns an accessibility click into a synthetic touch-down and touch-up on the hand view
 * at the label's centre, so selection follows the same path as a real tap.
 */
package com.google.android.material.timepicker;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import accessibility.CollectionItem;
import accessibility.NodeAction;
import accessibility.NodeInfo;

import compat.AccessibilityDelegateBase;

public final class c_2 extends AccessibilityDelegateBase {
    public final ClockFaceView d;

    public c_2(ClockFaceView clockFace2) {
        this.d = clockFace2;
    }

    @Override
    public void d(View host, NodeInfo info) {
        this.delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        // The tag must hold an Integer. If it is absent, unboxing null throws a
        // NullPointerException.
        int index = ((Integer) host.getTag(2131296785)).intValue();
        // Index 0 has no previous label, so only labels from index 1 on get a traversal-after
        // link.
        if (index > 0) {
            info.nodeInfo.setTraversalAfter((View) this.d.C.get(index - 1));
        }
        info.setCollectionItemInfo(CollectionItem.obtain(0, 1, index, 1, host.isSelected()));
        info.nodeInfo.setClickable(true);
        info.addAction(NodeAction.CLICK);
    }

    @Override
    public boolean g(View host, int action, Bundle args) {
        // Action 16 is the platform click action. Any other action falls through to the default
        // handling.
        if (action != 16) {
            return super.g(host, action, args);
        }
        long upTime = SystemClock.uptimeMillis();
        // Simulate a tap on the center of the clicked label
        host.getHitRect(this.d.z);
        float centerX = this.d.z.centerX();
        float centerY = this.d.z.centerY();
        // Action 0 is a down and action 1 an up. Both carry the same timestamp, so the hand view
        // sees an instant tap at the label centre.
        MotionEvent downEvent = MotionEvent.obtain(upTime, upTime, 0, centerX, centerY, 0);
        MotionEvent upEvent = MotionEvent.obtain(upTime, upTime, 1, centerX, centerY, 0);
        this.d.y.onTouchEvent(downEvent);
        this.d.y.onTouchEvent(upEvent);
        return true;
    }
}
