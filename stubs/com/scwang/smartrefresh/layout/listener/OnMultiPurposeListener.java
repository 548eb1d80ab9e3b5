// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served:
// refresh and load-more callbacks plus the header's movement.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener {
    /** offset is the header's visible height in pixels; percent is offset / headerHeight. */
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);
}
