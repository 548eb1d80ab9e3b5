/*
 * Binds service categories to rows of an adapter type that supports dragging rows, showing each
 * category's name and circular thumbnail. The edit, delete and whole-row views are exposed as
 * child clicks.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;

import java.util.List;

/**
 * 服务类型列表
 */
public class NewServiceTypeListAdapter extends BaseItemDraggableAdapter<ServiceTypelist, BaseViewHolder> {

    public NewServiceTypeListAdapter(List<ServiceTypelist> data) {
        super(R.layout.newservercategory_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceTypelist item) {

        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_num = (TextView) helper.getView(R.id.tv_num);
        CircleImageView imageView = (CircleImageView) helper.getView(R.id.iv);
        tv_name.setText(item.getName());
        // The thumbnail goes straight to the loader with no substitute for empty values, unlike
        // the service row adapter.
        ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 0);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);
        // Registration order does not matter, because the listener tells the targets apart by view
        // id.
        helper.addOnClickListener(R.id.tv_delete);
    }
}
