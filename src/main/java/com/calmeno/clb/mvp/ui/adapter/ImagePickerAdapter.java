/*
 * Shows picked images from local file paths in a BaseQuickAdapter list, loading each one with
 * Glide from item.imagePath and showing a delete button whose taps go to the item-child click
 * listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.activity.AddPetModelActivity;

import java.io.File;
import java.util.List;

public class ImagePickerAdapter extends BaseQuickAdapter<AddPetModelActivity.ImageItem, BaseViewHolder> {
    private int maxCount;
    private List<AddPetModelActivity.ImageItem> mData;
    private Context mContext;

    public ImagePickerAdapter(int layoutResId, List<AddPetModelActivity.ImageItem> data, Context context, int maxCount) {
        super(layoutResId, data);
        mContext = context;
        mData = data;
        this.maxCount = maxCount;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddPetModelActivity.ImageItem item) {
        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        // imagePath is read as a filesystem path and wrapped in a File for Glide.
        Glide.with(mContext).load(new File(item.imagePath)).into(ivImg);

        baseViewHolder.addOnClickListener(com.calmeno.tatavet.R.id.iv_qingchu);
        // The delete view is made visible on every bind, so each row, reused or not, offers
        // removal.
        View mView =baseViewHolder.getView(com.calmeno.tatavet.R.id.iv_qingchu);
        mView.setVisibility(View.VISIBLE);
    }
}
