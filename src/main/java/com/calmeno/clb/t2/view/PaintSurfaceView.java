/*
 * Collects one Path from touch events, smoothing each move into a quadratic curve, and keeps a
 * rectangle that grows around the touched points. onDraw paints that path over the white
 * background, and getAreaImage redraws the same path into a bitmap cropped to the rectangle. The
 * path, the rectangle and the signed flag are shared state, and clearAreaImage resets all three
 * together.
 */
package com.calmeno.clb.t2.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板 on the customer screen: the finger draws black strokes; getAreaImage returns the
 * signed area (the strokes' bounds plus a margin, on white), or null while nothing is signed;
 * clearAreaImage wipes the pad.
 */
public class PaintSurfaceView extends View {
    /**
     * The same paint is used on screen and in getAreaImage, so the exported picture has the same
     * stroke as the pad.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    /**
     * Set by a move or a lift, not by a touch-down, so a tap (down then up) already counts as
     * signed.
     */
    private boolean signed;
    private float lastX;
    private float lastY;

    public PaintSurfaceView(Context context) {
        this(context, null);
    }

    public PaintSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke is 4 dp converted to pixels. At density 2 it is 8 px, which makes the crop
        // margin in getAreaImage 16 px.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.WHITE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                include(x, y);
                // Keeps a scrolling parent from taking the gesture away once a stroke has started.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // The previous point is the control point and the midpoint is the end. For
                // example, from (10,10) to (20,30) the curve ends at (15,20), which rounds off the
                // corners between samples.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                include(x, y);
                signed = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // The last quadTo stopped at a midpoint, so a straight segment carries the stroke
                // on to where the finger lifted.
                path.lineTo(x, y);
                include(x, y);
                signed = true;
                invalidate();
                return true;
            default:
                // Other actions, such as cancel or extra pointers, are consumed without drawing.
                return true;
        }
    }

    private void include(float x, float y) {
        // Until signed is set, and while the rectangle has no area, the point replaces the
        // rectangle. After that, union widens it to take in each new point.
        if (!signed && bounds.isEmpty()) {
            bounds.set(x, y, x, y);
        } else {
            bounds.union(x, y);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    public void clearAreaImage() {
        path.reset();
        bounds.setEmpty();
        signed = false;
        invalidate();
    }

    /** The signed area as a bitmap; null while nothing has been drawn. */
    public Bitmap getAreaImage() {
        // Returns null when nothing is signed, or when the view has not been laid out yet and has
        // no size to crop against.
        if (!signed || getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        float margin = paint.getStrokeWidth() * 2;
        // The margin is clamped to the view edges. For example, with an 8 px stroke and
        // bounds.left of 10, left becomes max(0, 10 - 16) = 0.
        int left = (int) Math.max(0, bounds.left - margin);
        int top = (int) Math.max(0, bounds.top - margin);
        int right = (int) Math.min(getWidth(), bounds.right + margin);
        int bottom = (int) Math.min(getHeight(), bounds.bottom + margin);
        // Guards against a crop with no width or height, which createBitmap would reject.
        if (right <= left || bottom <= top) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(right - left, bottom - top, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB bitmap starts fully transparent, so it is filled white to match the pad.
        canvas.drawColor(Color.WHITE);
        // Shifts view coordinates into the cropped bitmap, so the point (left, top) lands at (0,
        // 0).
        canvas.translate(-left, -top);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
