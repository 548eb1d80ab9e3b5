/*
 * Shows MallProduct entries from a cart in a RecyclerView, one name and one thumbnail per cell. A
 * tap opens MallProductDetailActivity for the underlying product. setData appends to the internal
 * list and refreshes the view, and onBindViewHolder reads from it by position. Under a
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

public class RecyclerCartAdapter extends RecyclerView.Adapter<RecyclerCartAdapter.ViewHolder> {
    private List<MallProduct> mDatas = new ArrayList<>();

    /**
     * Appends rather than replaces, so repeated calls with the same list duplicate items. Null or
     * empty input is ignored and no refresh happens.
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

        // Positions 0, 3, 6 and so on take a whole row when the layout params are
        // StaggeredGridLayoutManager.LayoutParams. Otherwise nothing changes.
        if(position%3 == 0){
//瀑布流底部对齐
            if(holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams){
                ((StaggeredGridLayoutManager.LayoutParams)holder.itemView.getLayoutParams()).setFullSpan(true);
            }
        }

        // Only productname is shown, with no fallback to name. When productname is empty, the text
        // view is cleared.
        if(!TextUtils.isEmpty(info.productname)){
            holder.tvInfo.setText(info.productname);
        }else{
            holder.tvInfo.setText("");
        }

        if(!TextUtils.isEmpty(info.getThumb())) {
            Glide.with(holder.imageView.getContext()).load(ImageUrl.getImageUrs(info.getThumb()))
                    .into(holder.imageView).waitForLayout();
        }else{
            Glide.with(holder.imageView.getContext()).clear(holder.imageView);
        }

        // The listener is shared by the text and the image views.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a fresh MallProduct holding only two values: the cart entry's productid
                // as the id, and its agentid. The detail screen therefore receives the product's
                // id rather than the cart entry's own id.
                MallProduct mallProduct = new MallProduct();
                mallProduct.setId(info.getProductid());
                mallProduct.setAgentid(info.getAgentid());
                Intent intent = new Intent(holder.tvInfo.getContext(), MallProductDetailActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putSerializable("mallProduct",mallProduct);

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
     * Resolves the text and image views once per holder.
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
