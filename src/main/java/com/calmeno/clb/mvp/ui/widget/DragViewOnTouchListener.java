/*
 * A touch listener that drags a view inside its parent by rewriting its left and top margins,
 * clamping it to the parent's bounds. ACTION_DOWN records the raw finger position and resets the
 * drag flags. Each ACTION_MOVE shifts the view by the raw delta since the previous event and
 * stores the new position. Once a drag has started, events are consumed, so a tap without movement
 * still reaches click handling. The listener also keeps a text size that zoomIn and zoomOut step
 * within fixed bounds for the last touched view when it is a TextView.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DragViewOnTouchListener implements View.OnTouchListener  {
    private int lastX = 0;
    private int lastY = 0;
    private boolean isDraged = false;
    private boolean isDrag = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Remembers the most recently touched view, which the zoom methods act on; one instance
        // shared by several views follows whichever was touched last.
        this.v = v;

        // Stops a scrolling parent from taking over the gesture partway through the drag.
        v.getParent().requestDisallowInterceptTouchEvent(true);// 通知其父控件，现在进行的是本控件的操作，不允许拦截操作


        // The parent's size sets the clamp limits for the view's edges.
        int ll = ((ViewGroup) v.getParent()).getWidth();
        int h = ((ViewGroup) v.getParent()).getHeight();


        switch (event.getAction()) {
            // This returns false, so the view's own onTouchEvent must consume the down (for
            // example, by being clickable), or no MOVE events will reach this listener.
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                isDraged = false;
                // 获取手指触屏位置x

                lastX = (int) event.getRawX();
                // 获取手指触屏位置y
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:

                // 获取手指移动后对应的x,y坐标
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;
                // A step of at least one pixel in any direction starts a drag. Once dragged it
                // stays dragged until the next
                // ACTION_DOWN.
                if (isDraged == true || Math.abs(dx) >= 1 || Math.abs(dy) >= 1) {
                    isDraged = true;
                    isDrag = true;
                } else {
                    isDraged = false;

                }
                // Candidate edges after the shift; the checks below pull them back inside the
                // parent while keeping the view's size.
                int l = v.getLeft() + dx;
                int b = v.getBottom() + dy;
                int r = v.getRight() + dx;
                int t = v.getTop() + dy;
                // 下面判断移动是否超出屏幕
                if (l < 0) {
                    l = 0;
                    r = l + v.getWidth();
                }
                if (t < 0) {
                    t = 0;
                    b = t + v.getHeight();
                }
                // Example: left 850 plus dx 20 gives r = 1070 in a 1000 px parent, so r = 1000 and
                // l = 800.
                if (r > ll) {
                    r = ll;
                    l = r - v.getWidth();
                }
                if (b > h) {
                    b = h;
                    t = b - v.getHeight();
                }


                // Updated every move so the next delta is measured from this event, not from the
                // initial touch.
                lastX =(int) event.getRawX();
                lastY = (int) event.getRawY();

                // 实现ImageView自由拖动
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v
                        .getLayoutParams();

                lp.setMargins(l, t, 0, 0);
                v.setLayoutParams(lp);
                break;
            case MotionEvent.ACTION_UP:
                // Consuming the up after a drag prevents the view from treating the drag as a
                // click.
                if (isDrag == true) {
                    return true;
                }
                break;
        }
        return isDrag;
    }

    /**
     * 计算两点之间的距离
     */
    private float spacing(MotionEvent event) {

        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    // 定义及默认值
    public static final float MIN_TEXT_SIZE = 10;     // 最小字体
    /**
     * Bounds in sp, the unit that TextView.setTextSize(float) uses.
     */
    public static final float MAX_TEXT_SIZE = 100;     // 最大字体

    private static final int NONE = 0;                // 初始状态
    private static final int DRAG = 1;                // 拖动
    private static final int ZOOM = 2;                // 缩放

    float oldDist;
    /**
     * Step size in sp for each zoom call.
     */
    float scale = 0.5f;
    View v;
    private int mode = NONE;

    /**
     * Each call enlarges the text by 0.5 sp, capped at 100 sp; from the default 20 sp, 160 calls
     * reach the cap. Views that are not TextViews are left unchanged.
     */
    protected void zoomOut() {
        if (v instanceof TextView) {
            TextView textView = (TextView) v;
            textSize = textSize + scale;
            if (textSize > MAX_TEXT_SIZE) {
                textSize = MAX_TEXT_SIZE;
            }
            textView.setTextSize(textSize);
        }
    }

    /**
     * Tracked here rather than read from the view, so the first zoom call yields 20.5 or 19.5
     * whatever size the view had before.
     */
    float textSize = 20;

    /**
     * Each call shrinks the text by 0.5 sp, floored at 10 sp; from 20 sp, 20 calls reach the
     * floor.
     */
    protected void zoomIn() {
        if (v instanceof TextView) {
            TextView textView = (TextView) v;
            textSize = textSize - scale;
            if (textSize < MIN_TEXT_SIZE) {
                textSize = MIN_TEXT_SIZE;
            }
            textView.setTextSize(textSize);
        }
    }
}
