/*
 * Shows a child category name in a swipeable row whose delete and edit views report through the
 * adapter's child-click listener. The main view is not registered here, so the row body raises no
 * child click.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewPhoneChildCategory;

import java.util.List;

public class NewPhoneChildCategoryAdapter extends BaseQuickAdapter<NewPhoneChildCategory, BaseViewHolder> {
    public NewPhoneChildCategoryAdapter(List<NewPhoneChildCategory> data) {
        super(R.layout.newphonechildcategoryadapter_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewPhoneChildCategory item) {
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        EasySwipeMenuLayout es = helper.getView(R.id.es);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        // The name is the only item data bound, and it is rewritten on each bind of a recycled
        // holder.
        tv_name.setText(item.getName());
    }
}
