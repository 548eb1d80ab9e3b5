// Stand-in for XPopup before 2.2 (com.lxj.xpopup), not served: a popup whose content
// (getImplLayoutId()) sits in the middle of the dimmed window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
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
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        return lp;
    }
}
