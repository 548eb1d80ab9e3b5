// Stand-in for XPopup before 2.2 (com.lxj.xpopup), not served: a popup whose content
// (getImplLayoutId()) spans the bottom of the dimmed window. No drag to close.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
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
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        return lp;
    }
}
