/*
 * Lets this RecyclerView keep leftward drags while handing rightward drags back to its parent.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeRecyclerView extends RecyclerView {

    float startX = 0;

    public SwipeRecyclerView(Context context) {
        super(context);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //其实就是让子控件拦截滑动事件，自己处理
        //屏蔽父控件对事件的拦截
        getParent().requestDisallowInterceptTouchEvent(true);

        // A down records its x, and each move compares against it. Leftward movement keeps the
        // parent from intercepting, while rightward or level movement lets it intercept again. For
        // example, after a down at 200, a move to 150 stays here and a move to 240 goes to the
        // parent.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getX() < startX) {
                    //应该让rv滚动
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    //交给父控件处理
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }

        // Only the parent's interception changes. The event still goes through normal RecyclerView
        // dispatch.
        return super.dispatchTouchEvent(ev);
    }
}
