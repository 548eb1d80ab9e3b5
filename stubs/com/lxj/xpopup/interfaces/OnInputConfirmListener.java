// Stand-in for XPopup before 2.2 (com.lxj.xpopup), not served: the input popup reports the text when confirmed.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
