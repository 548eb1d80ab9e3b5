/*
 * Binds a category row with its name and total, and always shows the bundled pet_icon as the
 * picture. Edit, delete and whole-row taps are registered as child clicks, so the owner's listener
 * tells them apart by view id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;

import java.util.List;

public class LivingKindManageAdapter extends BaseQuickAdapter<LivingKind, BaseViewHolder> {
    public LivingKindManageAdapter(List<LivingKind> data) {
        super(R.layout.livingkindmanageadapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivingKind item) {
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_num = (TextView) helper.getView(R.id.tv_num);
        CircleImageView iv = (CircleImageView) helper.getView(R.id.iv);
        tv_name.setText(item.getName());
        // The picture is set from a resource on every bind, so the image does not depend on the
        // item.
        ImageUrl.setImageURLFromRes(mContext, iv, "1", R.mipmap.pet_icon, 0);
        tv_num.setText(item.getTotal());
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
