package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoAdjustSizeEditText extends AppCompatTextView {

    public AutoAdjustSizeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoAdjustSizeEditText(Context context) {
        super(context);

    }

    private Paint testPaint;
    private float cTextSize;

    /**
     * Each call lowers the text size by one pixel while the text is wider than the available
     * width, and the call comes from every onDraw. Setting the size asks for another draw, so the
     * text shrinks until it fits. widths and bound are computed but not used in the result.
     */
    private void refitText(String text, int textWidth) {
        // When the width is 0, cTextSize keeps its last value, which starts at 0, and that value
        // is still applied.
        if (textWidth > 0) {
            testPaint = new Paint();
            testPaint.set(this.getPaint());

            int availableWidth = 0;

            int paddingL = getPaddingLeft();
            int paddingR = getPaddingRight();
            availableWidth = textWidth - paddingL - paddingR;

            float[] widths = new float[text.length()];
            Rect bound = new Rect();
            testPaint.getTextBounds(text, 0, text.length(), bound);
            cTextSize = getTextSize();
            if (testPaint.measureText(text) > availableWidth && cTextSize > 1) {
                cTextSize--;
            }
            testPaint.setTextSize(cTextSize);
        }

        setTextSize(TypedValue.COMPLEX_UNIT_PX, cTextSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        refitText(getText().toString(), getWidth());
    }
}
