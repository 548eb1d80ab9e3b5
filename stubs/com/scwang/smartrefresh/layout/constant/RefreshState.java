// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served:
// the state of the layout; isOpening is true while a refresh or a load is running.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false),
    PullDownToRefresh(false),
    PullUpToLoad(false),
    ReleaseToRefresh(false),
    ReleaseToLoad(false),
    Refreshing(true),
    Loading(true),
    RefreshFinish(false),
    LoadFinish(false);

    public final boolean isOpening;

    RefreshState(boolean opening) {
        this.isOpening = opening;
    }
}
