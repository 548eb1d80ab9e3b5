// Stand-in for XPopup before 2.2 (com.lxj.xpopup), not served: where an attached, part-shadow or drawer popup sits.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
