/*
 * Lists brands with the same item_group layout as the indexed brand adapter but without index
 * headers, setting each name and loading its thumbnail through ImageUrl.setImageURL with 3 as the
 * last argument.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Brand1;

import java.util.ArrayList;

public class StoreClassifyInBrandAdapter1 extends BaseQuickAdapter<Brand1, BaseViewHolder> {
    public StoreClassifyInBrandAdapter1(ArrayList<Brand1> data) {
        super(R.layout.item_group, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Brand1 item) {
        helper.setText(R.id.tv, item.getName());
        ImageView iv = helper.getView(R.id.iv);

        ImageUrl.setImageURL(mContext, iv, item.getThumb(), 3);

    }

}
