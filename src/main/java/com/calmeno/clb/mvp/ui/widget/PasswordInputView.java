/*
 * Draws six square boxes, with a filled dot for each typed digit, instead of the EditText's own
 * text. Input is a numeric password capped at six characters by a LengthFilter. A text watcher
 * redraws on every change and calls the InputListener whenever the text is exactly six long after
 * a change.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 支付密码输入框: six boxes, one dot per digit typed; the text itself is not drawn. When the sixth
 * digit is typed the InputListener gets the password.
 */
public class PasswordInputView extends AppCompatEditText {
    /**
     * One constant drives the length filter, the completion check and the number of boxes drawn.
     */
    private static final int LENGTH = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private InputListener inputListener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border stroke is 1dp wide.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.parseColor("#333333"));
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Typing cannot go past six characters, so reaching the sixth digit is what makes the
        // length check in afterTextChanged true.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // With no cursor and no background, only the boxes that onDraw paints are visible.
        setCursorVisible(false);
        setBackground(null);
        setMinHeight((int) (48 * density));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Forces onDraw to run again so the number of dots follows the text length.
                invalidate();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a listener, completion goes unreported; the text itself is kept either
                // way.
                if (s.length() == LENGTH && inputListener != null) {
                    inputListener.onInputCompleted(s.toString());
                }
            }
        });
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * super.onDraw is not called, so neither the typed text nor any hint is painted.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The box side is the smaller of one sixth of the content width and the content height.
        // Example: for 300x48px, the side is min(50, 48) = 48, and the row is centred with (300 -
        // 288) / 2 = 6px on each side.
        float box = Math.min(width / LENGTH, height);
        float left = getPaddingLeft() + (width - box * LENGTH) / 2;
        float top = getPaddingTop() + (height - box) / 2;
        int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            rect.set(left + i * box, top, left + (i + 1) * box, top + box);
            canvas.drawRect(rect, borderPaint);
            if (i < typed) {
                // The dot radius is one eighth of the box side: 6px in a 48px box.
                canvas.drawCircle(rect.centerX(), rect.centerY(), box / 8, dotPaint);
            }
        }
    }

    public interface InputListener {
        void onInputCompleted(String password);
    }
}
