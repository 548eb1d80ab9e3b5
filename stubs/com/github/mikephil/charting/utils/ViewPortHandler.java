// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served: the drawing area of a chart and the
// zoom matrix the code sets (kept; the stand-in charts always draw the whole x range).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    private final RectF content = new RectF();
    private final Matrix matrixTouch = new Matrix();

    public RectF getContentRect() {
        return content;
    }

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrixTouch.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return matrixTouch;
    }
}
