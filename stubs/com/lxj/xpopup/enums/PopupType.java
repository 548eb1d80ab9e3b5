// Stand-in for XPopup before 2.2 (com.lxj.xpopup), not served: how a plain BasePopupView subclass is placed (Center: in the middle of the window).
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom, AttachView
}
