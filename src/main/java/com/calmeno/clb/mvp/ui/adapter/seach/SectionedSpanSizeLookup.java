package com.calmeno.clb.mvp.ui.adapter.seach;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid spans of the SearchAdapter: section titles and the footer take the whole row, tags one
 * cell each.
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final SearchAdapter adapter;
    private final GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SearchAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isFullRow(position) ? layoutManager.getSpanCount() : 1;
    }
}
