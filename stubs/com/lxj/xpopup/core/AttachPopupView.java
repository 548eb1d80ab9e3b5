// Stand-in for XPopup before 2.2 (com.lxj.xpopup), not served: a popup whose content
// (getImplLayoutId()) sits just below the builder's atView (above it with PopupPosition.Top),
// aligned with its left edge and moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean defaultShadowBg() {
        return false;
    }

    @Override
    protected void inflateContent(FrameLayout container) {
        int id = getImplLayoutId();
        if (id > 0) {
            LayoutInflater.from(getContext()).inflate(id, container, true);
        }
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View at = popupInfo.atView;
        if (at == null) {
            lp.gravity = Gravity.CENTER;
            return lp;
        }
        int[] loc = new int[2];
        at.getLocationInWindow(loc);
        lp.leftMargin = Math.max(0, loc[0] + popupInfo.offsetX);
        // The popup goes above the anchor only when PopupPosition.Top is set. XPopup's
        // AttachPopupView also moves it above by itself when the space below the anchor is too
        // small.
        if (popupInfo.popupPosition == PopupPosition.Top) {
            lp.gravity = Gravity.BOTTOM | Gravity.START;
            int windowHeight = at.getRootView().getHeight();
            lp.bottomMargin = Math.max(0, windowHeight - loc[1] + popupInfo.offsetY);
        } else {
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.topMargin = Math.max(0, loc[1] + at.getHeight() + popupInfo.offsetY);
        }
        return lp;
    }
}
