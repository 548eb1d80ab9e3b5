package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoScaleTextView extends AppCompatTextView {

    private Paint textPaint=new Paint();
    /**
     * 控件需要自适应的最小字号，默认为 0。
     * <p>
     * 设置好该值后，如实际需要显示的文本超过本控件容纳范围，
     * 控件字号将自动调整到这个值。
     */
    private float minTextSize;
    /**
     * 控件需要自适应的最理想字号（标准字号）。
     * <p>
     * 控件会优先按照此字号去显示文本，只有标准字号超过控制显示范围，
     * 才会自动去缩小字号。
     */
    private float preferredTextSize;
    /**
     * Only this constructor is defined, so the view cannot be inflated from XML. The preferred
     * size is the text size at construction.
     */
    public AutoScaleTextView(Context context) {
        super(context);
        preferredTextSize = getTextSize();
    }

    /**
     * 设置控件的最小字号。
     * @param minTextSize 控件的最小字号。
     */
    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
    }

    /**
     * 重新调整文本的字号，使其尽量自适应于控件大小。
     * @param text 需要显示的文本
     * @param textWidth 控件宽度
     */
    private void refitText(String text, int textWidth) {
        // Null text, empty text or an unknown width leaves the size unchanged.
        if (textWidth > 0 && text != null) {
            if (text.length() != 0){
                int availableWidth = textWidth - getPaddingLeft() - getPaddingRight();
                textPaint.set(this.getPaint());
                // Binary search between minTextSize and preferredTextSize until they are within
                // 0.5px. For example, bounds of 10 and 30 try 20 first. Only local copies of the
                // bounds are narrowed, so every call searches the full range again.
                float lowTextSize = minTextSize;
                float highTextSize = preferredTextSize;
                while (highTextSize - lowTextSize > 0.5f) {
                    float middleTextSize = (highTextSize + lowTextSize) / 2;
                    textPaint.setTextSize(middleTextSize);
                    if (textPaint.measureText(text) >= availableWidth) {
                        // 在预留空间内放不下中间字号的文本，调整较大字号的上限为中间字号
                        highTextSize = middleTextSize;
                    } else {
                        // 在预留空间内放得下中间字号的文本，调整较小字号的下限为中间字号
                        lowTextSize = middleTextSize;
                    }
                }
                // 调整字号
                setTextSize(TypedValue.COMPLEX_UNIT_PX, lowTextSize);
            }


        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        // onTextChanged can run during the superclass constructor, before the paint field is set;
        // getWidth() is 0 then, so the refit is skipped.
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only width changes trigger a refit, because height does not affect the fit.
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }
}
