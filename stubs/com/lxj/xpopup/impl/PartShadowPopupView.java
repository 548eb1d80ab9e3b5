// Stand-in for XPopup before 2.2 (com.lxj.xpopup), not served: a popup whose content
// (getImplLayoutId()) drops down full-width from the bottom of the builder's atView (or rises from
// its top with PopupPosition.Top); only that side of the window is dimmed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {
    private final Paint shadowPaint = new Paint();
    private boolean shadow;
    private int anchorTop;
    private int anchorBottom;

    public PartShadowPopupView(Context context) {
        super(context);
        setWillNotDraw(false);
        shadowPaint.setColor(0x7F000000);
    }

    @Override
    protected void inflateContent(FrameLayout container) {
        int id = getImplLayoutId();
        if (id > 0) {
            LayoutInflater.from(getContext()).inflate(id, container, true);
        }
    }

    @Override
    protected void applyShadow(boolean shadow) {
        this.shadow = shadow;
        setBackgroundColor(0);
        invalidate();
    }

    private boolean above() {
        return popupInfo.popupPosition == PopupPosition.Top;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View at = popupInfo.atView;
        if (at == null) {
            lp.gravity = Gravity.TOP;
            return lp;
        }
        int[] loc = new int[2];
        at.getLocationInWindow(loc);
        anchorTop = loc[1];
        anchorBottom = loc[1] + at.getHeight();
        if (above()) {
            lp.gravity = Gravity.BOTTOM;
            lp.bottomMargin = Math.max(0, at.getRootView().getHeight() - anchorTop + popupInfo.offsetY);
        } else {
            lp.gravity = Gravity.TOP;
            lp.topMargin = Math.max(0, anchorBottom + popupInfo.offsetY);
        }
        return lp;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!shadow) return;
        if (above()) {
            canvas.drawRect(0, 0, getWidth(), anchorTop, shadowPaint);
        } else {
            canvas.drawRect(0, anchorBottom, getWidth(), getHeight(), shadowPaint);
        }
    }
}
