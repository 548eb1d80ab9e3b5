/*
 * Declares two callbacks: adjustScroll takes a scroll height, and onScroll passes on AbsListView
 * scroll arguments along with a page position.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.AbsListView;

public interface ScrollTabHolder {

    public void adjustScroll(int scrollHeight);

    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount, int pagePosition);

}
