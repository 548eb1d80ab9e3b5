// Stand-in for XPopup before 2.2 (com.lxj.xpopup), not served: the settings an XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public XPopupCallback xPopupCallback;
    /** null: the popup kind decides (all but the part-shadow and attached popups dim the window). */
    public Boolean hasShadowBg;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput;
    public boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean isRequestFocus = true;
    public PopupPosition popupPosition;
    public PopupType popupType;
    public int maxHeight;
    public int offsetX;
    public int offsetY;
}
