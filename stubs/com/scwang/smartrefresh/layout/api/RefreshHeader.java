// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served:
// the view shown above the content while it is pulled down or refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshHeader {
    @NonNull
    View getView();
}
