/*
 * Shared holder for one XPopup loading dialog, reached through getInstance. xPopupShowLoading
 * replaces any visible popup with a new one that outside touches don't dismiss, and
 * xPopupHideLoading dismisses it if it is showing.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopupLoading {
    private static volatile XPopupLoading xPopupLoading;
    Context context;

    private XPopupLoading() {
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the instance
     * exists.
     */
    public static XPopupLoading getInstance() {
        if (xPopupLoading == null) {
            synchronized (XPopupLoading.class) {
                if (xPopupLoading == null) {
                    xPopupLoading = new XPopupLoading();
                }
            }
        }
        return xPopupLoading;
    }

    /**
     * Builds a new popup on every call, first dismissing any earlier one still shown, so a hide
     * afterwards leaves no popup on screen.
     */
    public void xPopupShowLoading(Context context) {
        this.context = context;
        xPopupHideLoading();
        loadingPopup = new XPopup.Builder(context).dismissOnTouchOutside(false).asLoading("正在加载...");
        if (loadingPopup != null && loadingPopup.isDismiss()) {
            loadingPopup.show();
        }
    }

    public void xPopupHideLoading() {
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }

    }

    LoadingPopupView loadingPopup;

}
