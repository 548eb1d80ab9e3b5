// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served: the drawing area of a chart and the
// zoom matrix the code sets (kept; the stand-in charts always draw the whole x range).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    private final RectF content = new RectF();
    private final Matrix matrixTouch = new Matrix();
    private float minScaleX = 1f;

    public RectF getContentRect() {
        return content;
    }

    /** The least x zoom allowed (1: the whole range). */
    public void setMinimumScaleX(float xScale) {
        minScaleX = Math.max(1f, xScale);
    }

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrixTouch.set(newMatrix);
        float[] values = new float[9];
        matrixTouch.getValues(values);
        if (values[Matrix.MSCALE_X] < minScaleX) {
            matrixTouch.postScale(minScaleX / values[Matrix.MSCALE_X], 1f);
        }
        if (invalidate) {
            chart.invalidate();
        }
        return matrixTouch;
    }
}
