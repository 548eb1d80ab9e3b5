/*
 * Binds a list of phone product categories: name, round thumbnail, and the count of child
 * categories, with edit, main and delete as child-click targets. Because it extends
 * BaseItemDraggableAdapter, rows can be dragged or swiped once a drag callback is attached to the
 * list.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;

import java.util.List;

public class NewPhoneCategoryAdapter extends BaseItemDraggableAdapter<NewPhoneCategoryManage, BaseViewHolder> {

    public NewPhoneCategoryAdapter(List<NewPhoneCategoryManage> data) {

        super(R.layout.newphonecategory_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPhoneCategoryManage item) {
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_num = helper.getView(com.calmeno.tatavet.R.id.tv_num);
        CircleImageView iv = helper.getView(R.id.iv);
        tv_name.setText(item.getName());
        ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
        // A null child list counts as zero, so the row shows "0" instead of failing on size(). For
        // example, a category with three children shows "3".
        if (item.getChild() != null) {
            tv_num.setText(item.getChild().size() + "");
        } else {
            tv_num.setText("0");
        }
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
