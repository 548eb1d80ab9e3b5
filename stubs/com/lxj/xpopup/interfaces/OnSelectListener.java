// Stand-in for XPopup before 2.2 (com.lxj.xpopup), not served: a list popup reports the row picked.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
