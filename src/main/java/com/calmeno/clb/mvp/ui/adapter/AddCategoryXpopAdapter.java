/*
 * Shows CategoryImg thumbnails in a list, drawing each as a circular image. It reveals a checkbox
 * only on items whose check flag is set.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CategoryImg;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;

import java.util.List;

public class AddCategoryXpopAdapter extends BaseQuickAdapter<CategoryImg, BaseViewHolder> {
    public AddCategoryXpopAdapter(List<CategoryImg> list) {
        super(R.layout.addcategoryxpopadapter_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryImg item) {
        CircleImageView img = (CircleImageView) helper.getView(R.id.img);
        CheckBox checkbox = (CheckBox) helper.getView(R.id.checkbox);
        // Visibility is set in both branches so a recycled row drops the previous item's checkbox.
        // GONE also removes the box from the layout.
        if (item.isIscheck()) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }
        // The thumbnail URL comes from the item, and ImageUrl.setPosterImageURL does the loading
        // into the circular view.
        ImageUrl.setPosterImageURL(mContext, img, item.getThumb(), 0);
    }
}
