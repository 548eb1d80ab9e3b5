/*
 * Feeds an alphabetically indexed brand list from the indexablerv library. The library asks for
 * two kinds of holder: a title holder for each index letter, inflated from item_index_city, and a
 * content holder for each Brand1, inflated from item_group with a name and a rounded thumbnail.
 * Each bind method casts the holder back to the type created by the matching create method, so the
 * two pairs must stay in step. The Context given to the constructor serves both for inflating and
 * for image loading.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import me.yokeyword.indexablerv.IndexableAdapter;

public class StoreClassifyInBrandAdapter extends IndexableAdapter<Brand1> {
    private LayoutInflater mInflater;
    private Context context;

    public StoreClassifyInBrandAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        Log.e("print", "StoreClassifyInBrandAdapter: ");
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Inflating with attachToRoot set to false lets the RecyclerView attach the view itself.
        View view = mInflater.inflate(R.layout.item_index_city, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_group, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // This cast holds only because title binds receive holders made by
        // onCreateTitleViewHolder.
        IndexVH vh = (IndexVH) holder;
        vh.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Brand1 entity) {
        ContentVH vh = (ContentVH) holder;
        vh.tv.setText(entity.getName());
        Log.e("print", "onBindContentViewHolder: " + entity.getThumb());
        // Passes 0 as the last argument, where StoreClassifyInBrandAdapter1 passes 3 for the same
        // layout.
        ImageUrl.setImageURL(context, vh.iv, entity.getThumb(), 0);

    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }

    }

    /**
     * Caches the name and image views once per holder so binding does not search the view tree
     * again.
     */
    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tv;
        SelectableRoundedImageView iv;

        public ContentVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
            iv = (SelectableRoundedImageView) itemView.findViewById(R.id.iv);
        }

    }
}
