/*
 * Watches for a pull-down in onTouchEvent without consuming any touch, since every event still
 * goes on to ScrollView. The first move made while scrolled to the top records a start Y. On
 * release, the distance from that point is compared with 80dp. A cancel simply forgets the start
 * point.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that can be pulled down at its top: released after a pull of more than 80dp it
 * tells its OnTurnListener (the home pages turn that into a refresh of their figures).
 */
public class PullScrollView extends ScrollView {
    private OnTurnListener onTurnListener;
    /**
     * -1 means no start point has been recorded for the current gesture.
     */
    private float startY = -1;

    public PullScrollView(Context context) {
        super(context);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTurnListener(OnTurnListener onTurnListener) {
        this.onTurnListener = onTurnListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Records only once per gesture and only at the top; a drag that starts lower down
                // records its start once the scroll reaches 0.
                if (getScrollY() == 0 && startY < 0) {
                    startY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // At density 2 the threshold is 160px; a start of 100 and a release at 300 pull
                // 200px, so onTurn fires. With no start recorded, the pull counts as 0.
                float pulled = startY < 0 ? 0 : ev.getY() - startY;
                // Reset before the check so the next gesture starts fresh whatever the outcome.
                startY = -1;
                if (getScrollY() == 0 && pulled > 80 * getResources().getDisplayMetrics().density
                        && onTurnListener != null) {
                    onTurnListener.onTurn();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                startY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnTurnListener {
        void onTurn();
    }
}
