/*
 * Shows member search results with name, phone and pet text. It reuses a list layout whose edit
 * and delete buttons are hidden on every bind.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewMenbersSearchResult;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class NewMenberSeleteListAdapter extends BaseQuickAdapter<NewMenbersSearchResult,BaseViewHolder> {
    String type;
    public void setType(String type){
        this.type=type;
    }
    public NewMenberSeleteListAdapter(List<NewMenbersSearchResult> data, String type) {
        super(R.layout.newmenberslist_item2,data);
        this.type=type;
    }


    @Override
    protected void convert(BaseViewHolder holder, NewMenbersSearchResult item) {
        // Edit and delete are still registered as child clicks, but they are hidden just below, so
        // only the main row can actually be tapped.
        holder.addOnClickListener(R.id.tv_edit);
        holder.addOnClickListener(R.id.tv_delete);
        holder.addOnClickListener(R.id.main);
        TextView tv_time=holder.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tv_phone=holder.getView(com.calmeno.tatavet.R.id.tv_phone);
        TextView tv_name=holder.getView(com.calmeno.tatavet.R.id.tv_name);
       RelativeLayout main=holder.getView(R.id.main);

        holder.getView(R.id.tv_edit).setVisibility(View.GONE);
        holder.getView(R.id.tv_delete).setVisibility(View.GONE);

        // An empty pet value writes an empty string rather than leaving the view alone, so a
        // recycled row does not show the previous member's pet.
        if (!StringUtils.isEmpty(item.getPet())){
            tv_time.setText(""+item.getPet());
        }else{
            tv_time.setText("");
        }

        tv_name.setText(item.getName());
        tv_phone.setText(item.getPhone());
    }
}
