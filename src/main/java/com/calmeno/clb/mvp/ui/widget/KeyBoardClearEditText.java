package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A clear-button input field that reports its focus changes to a FocusListener (the listener
 * type the keyboard input fields of the pad screens share).
 */
public class KeyBoardClearEditText extends NewClearEditText {
    private FocusListener listener;

    public KeyBoardClearEditText(Context context) {
        super(context);
    }

    public KeyBoardClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyBoardClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(FocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);
        FocusListener listener = this.listener;
        if (listener != null) {
            listener.onFocusChange(v, hasFocus);
        }
    }

    public interface FocusListener {
        void onFocusChange(View view, boolean hasFoucs);
    }
}
