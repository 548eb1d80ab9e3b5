/*
 * Shows store notices (StoreBasicNewsEntity) in rows of newtab_store_notice_item through
 * BaseQuickAdapter. Each row has a title and a formatted time, and clicks on the main view are
 * passed to the adapter's child click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StoreBasicNewsEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 公告adp
 */
public class NewTabStoreNewsAdapter  extends BaseQuickAdapter<StoreBasicNewsEntity, BaseViewHolder> {

    public NewTabStoreNewsAdapter(List<StoreBasicNewsEntity> data) {
        super(R.layout.newtab_store_notice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBasicNewsEntity item) {

        // Taps on the main view reach the adapter's OnItemChildClickListener together with the row
        // position, rather than going to the item click listener.
        helper.addOnClickListener(R.id.main);

        TextView tv_tilte = helper.getView(R.id.tv_tilte);
        TextView tv_time = helper.getView(com.calmeno.tatavet.R.id.tv_time);

        tv_tilte.setText(item.getId());
        // A time is set when inputtime is present and cleared otherwise; a non-numeric value throws.
        if (!TextUtils.isEmpty(item.getInputtime())){
            tv_time.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));

        } else {
            tv_time.setText("");
        }
        tv_tilte.setText(item.getTitle());
    }
}
