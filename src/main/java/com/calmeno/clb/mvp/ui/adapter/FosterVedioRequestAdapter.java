/*
 * Binds FosterVedioRequest items to R.layout.fostervediorequest_item rows showing the formatted
 * request time, room info, pet name and user name. The decline and agree views are registered as
 * child-click targets, so the owning screen handles both actions by view id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterVedioRequest;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class FosterVedioRequestAdapter extends BaseQuickAdapter<FosterVedioRequest, BaseViewHolder> {

    public FosterVedioRequestAdapter(List<FosterVedioRequest> ls) {
        super(R.layout.fostervediorequest_item,ls);
    }

    @Override
    protected void convert(BaseViewHolder helper, FosterVedioRequest item) {
        // Registered on every bind, so the child-click listener gets the current position of a
        // recycled row.
        helper.addOnClickListener(R.id.tv_decline);
        helper.addOnClickListener(R.id.tv_agree);
        // inputtime must be numeric, or Long.parseLong throws; the time and name ids come from
        // com.calmeno.tatavet.R.
        helper.setText(com.calmeno.tatavet.R.id.tv_time,TimeUtils.getTimeStrDate3(Long.parseLong(item.getInputtime())));
        // Room info and pet name are shown exactly as received.
        helper.setText(R.id.tv_room,item.getRoom_info());
        helper.setText(R.id.tv_name_pat,item.getPetname());
        helper.setText(com.calmeno.tatavet.R.id.tv_name,item.getUsername());
    }
}
