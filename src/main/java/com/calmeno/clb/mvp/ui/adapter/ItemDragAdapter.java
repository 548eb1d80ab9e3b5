/*
 * Binds ManageFragmentItem rows, each with a name and thumbnail, into a draggable list and
 * registers clicks on the row group and on the status icon. The stute string fixed at construction
 * chooses the icon for items that isJia flags: "+" gives the add icon and "-" the minus icon.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ManageFragmentItem;

import java.util.List;

public class ItemDragAdapter extends BaseItemDraggableAdapter<ManageFragmentItem, BaseViewHolder> {
    /**
     * Set once in the constructor, so the same mode applies to every row of this adapter.
     */
    private String stute;

    public ItemDragAdapter(List<ManageFragmentItem> data,String stute){
        super(R.layout.managefragmentitem_item1, data);
        this.stute=stute;
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageFragmentItem item) {
        ImageView iv = helper.getView(R.id.iv);
        ImageView iv_stute = helper.getView(R.id.iv_stute);
        TextView textView=helper.getView(R.id.tv_title);
        textView.setText(item.getName());
        ImageUrl.setImageURL2(mContext,iv,item.getThumb(),0);
        helper.addOnClickListener(R.id.iv_stute);
        helper.addOnClickListener(R.id.rl_group);
        // Unflagged items hide the icon. A flagged item whose stute is neither "+" nor "-" still
        // makes the icon visible, but it keeps whatever image the layout or a recycled row last
        // had.
        if(item.isJia()){
            iv_stute.setVisibility(View.VISIBLE);
            if(TextUtils.equals("+",stute)) {
                iv_stute.setImageResource(R.mipmap.icon_jia);
            }
            if(TextUtils.equals("-",stute)) {
                iv_stute.setImageResource(R.mipmap.icon_jian);
            }
        }else{
            iv_stute.setVisibility(View.GONE);
        }
    }
}
