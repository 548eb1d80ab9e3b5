// Stand-in for AutoLayout (com.zhy.autolayout), not served: the helper that would scale a layout's
// children from the design size. No design size is declared, so the children keep their XML sizes.
package com.zhy.autolayout.utils;

import android.view.ViewGroup;

public class AutoLayoutHelper {
    private final ViewGroup host;

    public AutoLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    public void adjustChildren() {
    }
}
