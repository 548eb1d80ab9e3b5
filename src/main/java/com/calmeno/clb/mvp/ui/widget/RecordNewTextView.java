package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The value field of a form row (code, start date, room price ...): one line, right-aligned,
 * cut with an ellipsis when too long; tapping it usually opens a picker.
 */
public class RecordNewTextView extends AppCompatTextView {
    public RecordNewTextView(Context context) {
        this(context, null);
    }

    public RecordNewTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RecordNewTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
    }
}
