/*
 * Feeds a ListView of product photos. setData appends a batch and clearData empties it. getView
 * recycles a row holding a ResizableImageView, and Glide loads into it the URL that ImageUrl
 * builds from each photo path. Because setData only appends, replacing the contents takes
 * clearData followed by setData.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.ui.widget.ResizableImageView;

import java.util.ArrayList;
import java.util.List;

public class PhotoContentAdapter extends BaseAdapter {
    private ArrayList<MallProduct.PhotoBean> listData=new ArrayList<>();

    private Context context;

    public PhotoContentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public MallProduct.PhotoBean getItem(int mposition) {
        return listData.get(mposition);
    }
    public void clearData() {
        // Skips the refresh when the list is already empty.
        if (listData.size() > 0) {
            listData.clear();
            notifyDataSetChanged();
        }
    }
    public void setData(List<MallProduct.PhotoBean> data) {
        // Null is ignored; an empty non-null list still triggers a refresh.
        if (data != null) {
            listData.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int mposition) {
        // Every row reports id 0, so item ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int mposition, View mconvertView, ViewGroup arg2) {
        ViewHolder holder;
        if (mconvertView == null) {
            // Inflated with a null parent, so the root's layout params are not taken from the
            // ListView.
            mconvertView = LayoutInflater.from(context).inflate(
                    R.layout.talk_content_listview_item, null);
            holder = new ViewHolder();
            holder.imageView = (ResizableImageView) mconvertView
                    .findViewById(R.id.talk_content_photo);

            mconvertView.setTag(holder);
        } else {
            holder = (ViewHolder) mconvertView.getTag();
        }
        // waitForLayout makes Glide wait for any pending layout pass before reading the view's
        // size.
        Glide.with(context).load(ImageUrl.getImageUrs(listData.get(mposition).getPhoto())).into(holder.imageView).waitForLayout();

        return mconvertView;
    }

    class ViewHolder {
        public ResizableImageView imageView;

    }

}
