/*
 * Binds the same menu tile layout as ManageFragmentItemAdapter, but the picture comes from a
 * bundled resource id on the item, so no image is loaded from a URL.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ManageFragmentItem;

import java.util.List;

public class ManageFragmentItemAdapter1 extends BaseQuickAdapter<ManageFragmentItem, BaseViewHolder> {
    public ManageFragmentItemAdapter1(List<ManageFragmentItem> data) {
        super(R.layout.managefragmentitem_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageFragmentItem item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getName());

        // getImgId must be a valid drawable resource id, or setImageResource cannot resolve it.
        iv.setImageResource(item.getImgId());
    }
}
