// Stand-in for SmartPopupWindow (com.gavin.com.smartpopupwindow), not served: a PopupWindow around a
// content view, built by Builder.build(activity, view)[.setAlpha(a)].createPopupWindow(), shown by
// showAtAnchorView(anchor, verticalPos, horizontalPos). Vertical: 0 centre on the anchor, 1 above it,
// 2 below it, 3 top edges aligned, 4 bottom edges aligned; horizontal: 0 centre, 1 left of it,
// 2 right of it, 3 left edges aligned, 4 right edges aligned. While shown, the activity window is
// dimmed to the alpha given (1 = not dimmed); touching outside closes it.
package com.gavin.com.smartpopupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class SmartPopupWindow extends PopupWindow {
    private final Activity activity;
    private float alpha = 1f;

    private SmartPopupWindow(Activity activity, View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dim(1f);
                if (userDismissListener != null) userDismissListener.onDismiss();
            }
        });
    }

    private OnDismissListener userDismissListener;

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        userDismissListener = onDismissListener;
    }

    private void dim(float a) {
        Window w = activity.getWindow();
        if (w == null) return;
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.alpha = a;
        w.setAttributes(lp);
    }

    /** Shows the popup by the anchor; returns this popup. */
    public SmartPopupWindow showAtAnchorView(View anchor, int verticalPos, int horizontalPos) {
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x;
        switch (horizontalPos) {
            case 1: x = -w; break;
            case 2: x = anchor.getWidth(); break;
            case 3: x = 0; break;
            case 4: x = anchor.getWidth() - w; break;
            default: x = (anchor.getWidth() - w) / 2; break;
        }
        int y;
        // Offsets are from the anchor's bottom-left corner, as showAsDropDown takes them.
        switch (verticalPos) {
            case 1: y = -anchor.getHeight() - h; break;
            case 2: y = 0; break;
            case 3: y = -anchor.getHeight(); break;
            case 4: y = -h; break;
            default: y = -(anchor.getHeight() + h) / 2; break;
        }
        if (alpha < 1f) dim(alpha);
        showAsDropDown(anchor, x, y);
        return this;
    }

    public static class Builder {
        private final Activity activity;
        private final View contentView;
        private float alpha = 1f;

        private Builder(Activity activity, View contentView) {
            this.activity = activity;
            this.contentView = contentView;
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(activity, contentView);
        }

        /** Alpha of the activity window while the popup shows (0..1). */
        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public SmartPopupWindow createPopupWindow() {
            SmartPopupWindow window = new SmartPopupWindow(activity, contentView);
            window.alpha = alpha;
            return window;
        }
    }
}
