package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * CardView's RoundRectDrawable (package-private in androidx.cardview) under its shrunk names: a
 * rounded rectangle with a the corner radius, e the padding (the elevation), f inset for padding,
 * g inset for radius, b = updateBounds.
 */
public class a_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();

    public void b(Rect bounds) {
        Rect rect = new Rect(bounds == null ? getBounds() : bounds);
        if (f) {
            rect.inset((int) Math.ceil(b_2.a(e, a, g)), (int) Math.ceil(b_2.b(e, a, g)));
        }
        boundsF.set(rect);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        b(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, a, a, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
