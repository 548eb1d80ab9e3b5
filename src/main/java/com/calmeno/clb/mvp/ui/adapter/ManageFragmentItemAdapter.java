/*
 * Binds a management menu tile: the item's name goes into the title, and its thumb is loaded as a
 * remote image with ImageUrl.setImageURL2. It shares the managefragmentitem_item layout with
 * ManageFragmentItemAdapter1, which shows a local drawable instead.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ManageFragmentItem;

import java.util.List;

public class ManageFragmentItemAdapter extends BaseQuickAdapter<ManageFragmentItem, BaseViewHolder> {
    public ManageFragmentItemAdapter(List<ManageFragmentItem> data) {
        super(R.layout.managefragmentitem_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageFragmentItem item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getName());
        ImageUrl.setImageURL2(mContext, iv, item.getThumb(), 0);
    }
}
