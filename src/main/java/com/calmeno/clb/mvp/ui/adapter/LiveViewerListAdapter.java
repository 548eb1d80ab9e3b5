/*
 * Binds each live-room user to a list row with avatar, name and two toggle labels, a speak label
 * and an admin label. The host screen calls setPower so that convert can read the viewer flag, the
 * no-speak power string and the viewer's own id. Rows drawn before that call keep their old look
 * until the list is notified of a change. Taps on either label are not handled here; they go to
 * the list's child-click listener by view id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.LiveRoomUserEntity;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.List;

public class LiveViewerListAdapter extends BaseQuickAdapter<LiveRoomUserEntity.ListsBean, BaseViewHolder> {
    public LiveViewerListAdapter(List<LiveRoomUserEntity.ListsBean> data) {
        super(R.layout.item_live_viewer_list,data);
    }

    /**
     * With these defaults a new adapter takes the non-viewer path, so both labels show on every
     * row.
     */
    private boolean isViewer=false;
    private String powerNospeak="";
    private String powerViewerId="";

    /**
     * Only stores the values. convert calls equals on powerNospeak and powerViewerId, so null must
     * not be passed for either.
     */
    public void setPower(boolean isViewer, String powerViewerId, String powerNospeak){
        this.isViewer=isViewer;
        this.powerNospeak=powerNospeak;
        this.powerViewerId=powerViewerId;
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveRoomUserEntity.ListsBean item) {
        SelectableRoundedImageView iv_head = holder.getView(R.id.iv_head);
        ImageUrl.setImageURL5(mContext, iv_head, item.getThumb(), 0);
        TextView tv_isspeak = holder.getView(R.id.tv_isspeak_list);
        TextView tv_admin = holder.getView(R.id.tv_admin_list);

        holder.setText(R.id.tv_name,item.getName());
        // For a viewer the speak label is hidden in three cases: powerNospeak is "0", the row is
        // the viewer's own id, or the row's nospeak is "1". In every other case it shows, selected
        // and in #FF6B7D when isspeak is "0", and unselected in the dark colour otherwise.
        if(isViewer){
            if(powerNospeak.equals("0")){
                tv_isspeak.setVisibility(View.GONE);
            }else if(item.getId().equals(powerViewerId)){
                tv_isspeak.setVisibility(View.GONE);
            }else if(item.getNospeak().equals("1")){
                tv_isspeak.setVisibility(View.GONE);
            }else{
                tv_isspeak.setVisibility(View.VISIBLE);
                if(item.getIsspeak().equals("0")){
                    tv_isspeak.setSelected(true);
                    tv_isspeak.setTextColor(Color.parseColor("#FF6B7D"));
                }else{
                    tv_isspeak.setSelected(false);
                    tv_isspeak.setTextColor(Color.parseColor("#ff1a191e"));
                }
            }
        }else{
            // Each branch sets visibility, selection and colour, because a recycled row would
            // otherwise keep the state of the item it showed before.
            tv_isspeak.setVisibility(View.VISIBLE);
            if(item.getIsspeak().equals("0")){
                tv_isspeak.setSelected(true);
                tv_isspeak.setTextColor(Color.parseColor("#FF6B7D"));
            }else{
                tv_isspeak.setSelected(false);
                tv_isspeak.setTextColor(Color.parseColor("#ff1a191e"));
            }
        }

        // The admin label appears only for non-viewers. It is selected when the row's nospeak is
        // "0".
        if(isViewer){
            tv_admin.setVisibility(View.GONE);
        }else{
            tv_admin.setVisibility(View.VISIBLE);

            if(item.getNospeak().equals("0")){
                tv_admin.setSelected(true);
                tv_admin.setTextColor(Color.parseColor("#FF6B7D"));
            }else{
                tv_admin.setSelected(false);
                tv_admin.setTextColor(Color.parseColor("#ff1a191e"));
            }
        }

        // Registering these ids lets the owner's child-click listener tell a speak tap from an
        // admin tap.
        holder.addOnClickListener(R.id.tv_isspeak_list);
        holder.addOnClickListener(R.id.tv_admin_list);

    }

}
