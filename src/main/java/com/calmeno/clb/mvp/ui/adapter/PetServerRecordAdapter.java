/*
 * Binds service-record rows: name, a type label, a time-and-shop line, and edit and delete buttons
 * whose visibility depends on the record type. Clicks on delete, edit and the row root go to the
 * library's child-click listener, so the owning screen handles them.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PetServerRecord;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class PetServerRecordAdapter extends BaseQuickAdapter<PetServerRecord, BaseViewHolder> {


    public PetServerRecordAdapter(List<PetServerRecord> data) {
        super(R.layout.petserverrecord_item, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, PetServerRecord item) {

        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_type = helper.getView(com.calmeno.tatavet.R.id.tv_type);
        TextView tv_time = helper.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tv_delect = helper.getView(R.id.tv_delete);
        TextView tv_edit = helper.getView(R.id.tv_edit);
        tv_name.setText(item.getName());
        // Cleared first so that a type other than "1" or "2" shows no label rather than a recycled
        // row's text.
        tv_type.setText("");
        tv_edit.setVisibility(View.VISIBLE);
        tv_delect.setVisibility(View.VISIBLE);
        // Type "1" gets a fixed label and hides both edit and delete; getType() must be non-null
        // or equals throws.
        if (item.getType().equals("1")) {
            tv_type.setText("客户消费");
            tv_edit.setVisibility(View.GONE);
            tv_delect.setVisibility(View.GONE);

        }
        // Type "2" hides edit only, leaving delete. Buttons are reset to VISIBLE above for
        // recycled rows.
        if (item.getType().equals("2")) {
            tv_type.setText("手动添加");
            tv_edit.setVisibility(View.GONE);

        }
        // inputtime is parsed as a long, so a non-numeric value throws NumberFormatException; the
        // line reads as formatted time, " | ", then the shop name.
        tv_time.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime()))
                + " | " + item.getShop_name());

        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);
    }
}
