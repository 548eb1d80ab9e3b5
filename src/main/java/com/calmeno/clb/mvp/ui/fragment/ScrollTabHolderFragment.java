package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.adapter.ScrollTabHolder;

/**
 * A lazily loaded page whose list reports its scrolling to the tab holder of its host (so a shared
 * header can move with it); FosterIncomeFragmentAdapter hands each page the holder.
 */
public abstract class ScrollTabHolderFragment extends LazyFragment implements ScrollTabHolder {
    protected ScrollTabHolder mScrollTabHolder;

    public void setScrollTabHolder(ScrollTabHolder scrollTabHolder) {
        mScrollTabHolder = scrollTabHolder;
    }
}
