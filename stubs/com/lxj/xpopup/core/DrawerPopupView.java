// Stand-in for XPopup before 2.2 (com.lxj.xpopup), not served: a popup whose content
// (getImplLayoutId()) fills the window height at its left edge, or the right edge with
// popupPosition(PopupPosition.Right).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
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
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        return lp;
    }
}
