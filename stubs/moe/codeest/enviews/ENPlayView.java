// Stand-in for ENViews (moe.codeest.enviews), not served: the play button, drawn plainly as a
// circle with a play triangle.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Always draws the same play icon, whereas the ENViews view animates between play and pause states
 * through play() and pause().
 */
public class ENPlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.9f;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 12f);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.moveTo(cx - r * 0.3f, cy - r * 0.45f);
        path.lineTo(cx + r * 0.5f, cy);
        path.lineTo(cx - r * 0.3f, cy + r * 0.45f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
