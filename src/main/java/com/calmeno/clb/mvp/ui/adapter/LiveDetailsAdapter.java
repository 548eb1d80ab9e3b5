/*
 * Lists a live session's images: row 0 is a header built from the first image URL, the session
 * bean and a head image URL, and each later row shows one more image from the same list. The item
 * count equals the list size, so the header takes the first URL instead of being added on top of
 * it.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.List;

public class LiveDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder tests only viewTop, so any
     * other type inflates the detail layout.
     */
    private int viewTop = 1;
    private int viewDetails = 2;
    /**
     * Image URLs: index 0 feeds the header's theme image and the rest feed the detail rows; a null
     * list gives an empty view.
     */
    List<String> data ;
    String head="";
    /**
     * Source of the header's theme, start time and name texts, read only when row 0 is bound.
     */
    VideoInfoEntity.ListsBean listsBean;
    private Context mContext;

    public LiveDetailsAdapter(Context c, String h, VideoInfoEntity.ListsBean dd, List<String> l) {
        mContext = c;
        data = l;
        listsBean=dd;
        head=h;
    }

    /**
     * Replaces the head image URL; the new value appears the next time row 0 is bound, since
     * nothing here requests a refresh.
     */
    public void setHead(String head) {
        this.head = head;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==viewTop){
            TopViewHolder view= new TopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_live_rv_theme, parent, false));
            return view;
        }
        DetailViewHolder view= new DetailViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_live_rv_details, parent, false));
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof TopViewHolder){
            TopViewHolder topViewHolder= (TopViewHolder) holder;
            // The header reads data.get(position) with position 0, since getItemViewType gives the
            // top type only there.
            ImageUrl.setImageURL(mContext, topViewHolder.iv_theme, data.get(position), 0);
            topViewHolder.tv_theme.setText(listsBean.getTheme());
            topViewHolder.tv_time.setText(listsBean.getStarttime());
            ImageUrl.setImageURL5(mContext, topViewHolder.iv_head,head, 0);
            topViewHolder.tv_name.setText(listsBean.getName());
        }else{
            DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
            ImageUrl.setImageURL(mContext, detailViewHolder.iv_details, data.get(position), 0);
        }
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return viewTop;
        } else {
            return viewDetails;
        }
    }


    public static class TopViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_theme;
        TextView tv_theme,tv_name,tv_time;
        SelectableRoundedImageView iv_head;

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_theme = itemView.findViewById(R.id.iv_theme);
            tv_theme = itemView.findViewById(R.id.tv_theme);
            // tv_time and tv_name are looked up by ids from the com.calmeno.tatavet R class, not
            // com.calmeno.clb.R.
            tv_time = itemView.findViewById(com.calmeno.tatavet.R.id.tv_time);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(com.calmeno.tatavet.R.id.tv_name);
        }
    }
    public static class DetailViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_details;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_details = itemView.findViewById(R.id.iv_details);
        }
    }

}
