/*
 * Draws a rounded rectangle on a canvas from an integer Rect, converting each edge to float and
 * passing the corner radii rx and ry and the paint to drawRoundRect unchanged.
 */
package com.cyvazo.sdk.recorder;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

public final class CanvasExtKt {
    public static final void a(Canvas canvas, Rect rect, float rx, float ry, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "<this>");
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(paint, "paint");
        float left = (float) rect.left;
        float top = (float) rect.top;
        float right = (float) rect.right;
        float bottom = (float) rect.bottom;
        canvas.drawRoundRect(left, top, right, bottom, rx, ry, paint);
    }
}
