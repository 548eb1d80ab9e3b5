/*
 * Shows each subcategory only as its banner image, loaded from getBannerthumb into iv. This
 * adapter sets no text or click targets, so any click handling comes from listeners the caller
 * attaches.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.StoreClassifyInClassify;

import java.util.List;

public class StoreClassifyInClassifyAdapter extends BaseQuickAdapter<StoreClassifyInClassify, BaseViewHolder>{
    public StoreClassifyInClassifyAdapter(List<StoreClassifyInClassify> data) {
        super(R.layout.storeclassifyinclassify_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, StoreClassifyInClassify item) {

        ImageView iv = helper.getView(R.id.iv);
        ImageUrl.setImageURL(mContext, iv, item.getBannerthumb(), 3);

    }

}
