/*
 * Shows photo-set grid cells: a time derived from the record's input time, a count of its images,
 * and the first image loaded with Glide, which falls back to the launcher icon on a load error.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PetModel;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class PetmodelListAdapter extends BaseQuickAdapter<PetModel, BaseViewHolder> {


    public PetmodelListAdapter(List<PetModel> data) {
        super(R.layout.petmodel_grid_item, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, PetModel item) {

        TextView tv_time = helper.getView(com.calmeno.tatavet.R.id.tv_time);

        TextView tv_count = helper.getView(R.id.tv_count);

        ImageView iv_img = helper.getView(R.id.iv_img);
        // inputtime must parse as a long.
        tv_time.setText(TimeUtils.getChatTimeStr(Long.parseLong(item.getInputtime())));
        // The count is the list size plus a unit suffix, so 3 images show as "3张"; src must hold
        // at least one entry, since get(0) below throws on an empty list.
        tv_count.setText(item.getSrc().size() + "张");
        Glide.with(mContext).load("http://static.cdn.example/" + item.getSrc().get(0)).apply(new RequestOptions().error(R.drawable.ic_launcher)).into(iv_img);
    }
}
