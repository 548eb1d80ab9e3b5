/*
 * Shows MallProduct items in a RecyclerView, one name and one thumbnail per cell, and opens
 * MallProductDetailActivity with the tapped product. setData appends to the internal list and
 * refreshes the view. onBindViewHolder then reads from that list by position. Under a
 * StaggeredGridLayoutManager, every third cell spans the full width.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.ui.activity.MallProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
    /**
     * The only backing store. Nothing here ever reassigns or clears it, so items only accumulate.
     */
    private List<MallProduct> mDatas = new ArrayList<>();

    /**
     * Appends rather than replaces, so passing the same list twice shows every product twice. Null
     * or empty input changes nothing and triggers no refresh.
     */
    public void setData(ArrayList<MallProduct> mallProductArrayList) {
        if(mallProductArrayList != null) {
            if (mallProductArrayList.size() > 0) {
                mDatas.addAll(mallProductArrayList);
                notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.jhsc_hd_recycler_item,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final MallProduct info = mDatas.get(position);

        // Positions 0, 3, 6 and so on take a whole row in a staggered grid. Under any other layout
        // manager the params fail the instanceof check and nothing changes.
        if(position%3 == 0){
//瀑布流底部对齐
            if(holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams){
                ((StaggeredGridLayoutManager.LayoutParams)holder.itemView.getLayoutParams()).setFullSpan(true);
            }
        }

        // Falls back to name when productname is null or empty.
        if(!TextUtils.isEmpty(info.productname)){
            holder.tvInfo.setText(info.productname);
        }else {
            holder.tvInfo.setText(info.name);
        }

        // A thumbnail path is turned into a full URL by ImageUrl.getImageUrs before Glide loads
        // it. When the thumbnail is empty, no load is started.
        if(!TextUtils.isEmpty(info.getThumb())) {
            Glide.with(holder.imageView.getContext()).load(ImageUrl.getImageUrs(info.getThumb()))
                    .into(holder.imageView).waitForLayout();
        }else {
            Glide.with(holder.imageView.getContext()).clear(holder.imageView);
        }

        // One listener serves both the text and the image. It puts the whole bound product into
        // the extras under the key mallProduct, which MallProduct must support as a Serializable.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.tvInfo.getContext(), MallProductDetailActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putSerializable("mallProduct",info);

                intent.putExtras(bundle);
                holder.tvInfo.getContext().startActivity(intent);
            }
        };
        holder.tvInfo.setOnClickListener(onClickListener);
        holder.imageView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0:mDatas.size();
    }

    /**
     * Looks up the text and image views once per holder, so binding does no view searches.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;
        ImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvInfo = (TextView) itemView.findViewById(R.id.grid_view_item_text);
            imageView = (ImageView) itemView.findViewById(R.id.grid_view_item_image);
        }
    }
}
