/*
 * Lists the promotion entries (MallProduct.Activityinfo) of a product in a RecyclerView. Each row
 * shows a short tag and a full description, both built by static helpers on MallProduct. setData
 * appends entries and refreshes the view, and onBindViewHolder reads them back by position.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MallProduct;

import java.util.ArrayList;
import java.util.List;

public class RecyclerVerAdapter extends RecyclerView.Adapter<RecyclerVerAdapter.ViewHolder> {
    private List<MallProduct.Activityinfo> mDatas = new ArrayList<>();

    /**
     * Appends to the existing entries instead of replacing them. Null or empty input is ignored
     * without a refresh.
     */
    public void setData(ArrayList<MallProduct.Activityinfo> activityinfoArrayList) {
        if(activityinfoArrayList != null){
            if (activityinfoArrayList.size() > 0) {
                mDatas.addAll(activityinfoArrayList);
                notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.cart_ver_item,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final MallProduct.Activityinfo activityinfo = mDatas.get(position);

        // Every third position, starting at 0, spans the full width, but only inside a staggered
        // grid.
        if(position%3 == 0){
//瀑布流底部对齐
            if(holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams){
                ((StaggeredGridLayoutManager.LayoutParams)holder.itemView.getLayoutParams()).setFullSpan(true);
            }
        }

        // Both texts are set only when buy, type and derate are all non-empty. If any is missing,
        // both views are cleared. getTagShort is given only the type, while getTag gets
        // the whole entry.
        if(!TextUtils.isEmpty(activityinfo.getBuy()) && !TextUtils.isEmpty(activityinfo.getType()) && !TextUtils.isEmpty(activityinfo.getDerate())){
            holder.tvTag.setText(MallProduct.getTagShort(activityinfo.getType()));
        } else {
            holder.tvTag.setText("");
        }

        if(!TextUtils.isEmpty(activityinfo.getBuy()) && !TextUtils.isEmpty(activityinfo.getType()) && !TextUtils.isEmpty(activityinfo.getDerate())){
            holder.tvDetail.setText(MallProduct.getTag(activityinfo));
        } else {
            holder.tvDetail.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0:mDatas.size();
    }

    /**
     * Holds the tag and detail text views, looked up once when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag,tvDetail;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTag = (TextView) itemView.findViewById(R.id.cart_confirm_tag);
            tvDetail = (TextView)itemView.findViewById(R.id.cart_confirm_detail);
        }
    }
}
