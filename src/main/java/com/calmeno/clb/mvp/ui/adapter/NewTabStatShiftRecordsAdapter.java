/*
 * Supplies NewOutStorageData items to a list that uses the newtab_stat_shiftrecords_item row
 * layout, through BaseQuickAdapter.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;

import java.util.List;

public class NewTabStatShiftRecordsAdapter extends BaseQuickAdapter<NewOutStorageData, BaseViewHolder> {

    public NewTabStatShiftRecordsAdapter(List<NewOutStorageData> data) {
        super(R.layout.newtab_stat_shiftrecords_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOutStorageData item) {
    }
}
