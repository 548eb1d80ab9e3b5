/*
 * Supplies product detail photos to an AdapterView using the ViewHolder pattern. setData appends
 * PhotoBean items to an internal list, clearData empties it, and getView loads each photo's
 * ImageUrl.getImageUrs address into a ResizableImageView through Glide.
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

public class DetailImageAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Owned by the adapter; setData copies the caller's elements in with addAll instead of keeping
     * the caller's list.
     */
    private ArrayList<MallProduct.PhotoBean> listData = new ArrayList<MallProduct.PhotoBean>();

    public DetailImageAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        if (listData.size() > 0) {
            return listData.size();
        } else {
            return 0;
        }
    }

    @Override
    public MallProduct.PhotoBean getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so ids cannot tell rows apart.
        return 0;
    }


    /**
     * Sends a change notification only when there was something to remove.
     */
    public void clearData() {
        if (listData.size() > 0) {
            listData.clear();
            notifyDataSetChanged();
        }

    }

    /**
     * Appends rather than replaces, so call clearData first to show only a new product's photos. A
     * null or empty list changes nothing and sends no notification.
     */
    public void setData(List<MallProduct.PhotoBean> result) {
        if (result != null && result.size() > 0) {
            listData.addAll(result);
            notifyDataSetChanged();
        }

    }


    class ViewHolder {
        public ResizableImageView imageView;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder vh;
        // A new row inflates talk_content_listview_item and stores its holder in the view's tag. A
        // recycled convertView reuses that holder and skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.talk_content_listview_item, null);
            vh = new ViewHolder();
            vh.imageView = convertView.findViewById(R.id.talk_content_photo);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        MallProduct.PhotoBean item = getItem(position);
        // waitForLayout makes the Glide target wait for the image view's layout before it sizes
        // the request.
        Glide.with(mContext).
                load(ImageUrl.getImageUrs(listData.get(position).getPhoto()))
                .into(vh.imageView)
                .waitForLayout();
        return convertView;
    }

}
