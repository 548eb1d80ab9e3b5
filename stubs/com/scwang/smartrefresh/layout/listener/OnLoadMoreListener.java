// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served:
// called when a load of more data starts.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
