// Stand-in for NewbieGuide (com.app.hubert.guide), not served: a window area (in pixels) left clear on a guide page, drawn in a shape.
package com.app.hubert.guide.model;

import android.graphics.RectF;

public class HighLight {
    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    public final RectF rectF;
    public final Shape shape;
    public final HighlightOptions options;

    public HighLight(RectF rectF, Shape shape, HighlightOptions options) {
        this.rectF = rectF;
        this.shape = shape != null ? shape : Shape.RECTANGLE;
        this.options = options;
    }
}
