// Stand-in for XPopup before 2.2 (com.lxj.xpopup), not served: popup life-cycle callbacks (older form, without the popup argument).
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    /** Once, after the content view is built and BasePopupView.onCreate() ran. */
    void onCreated();

    /** Every time, just before the popup is put on screen. */
    void beforeShow();

    /** Every time the popup is on screen. */
    void onShow();

    /** Every time the popup is taken off screen. */
    void onDismiss();

    /** Back key while the popup shows: true when handled here, false to let the popup close as set. */
    default boolean onBackPressed() {
        return false;
    }
}
