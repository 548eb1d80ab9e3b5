/*
 * Binds each pay type to a list row, showing its name. Its check flag chooses between the item's
 * own selected and unselected icons and between two row backgrounds.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewTabPayType;

import java.util.List;

public class NewTabPayTypeAdapter extends BaseQuickAdapter<NewTabPayType, BaseViewHolder> {
    public NewTabPayTypeAdapter(List<NewTabPayType> data) {
        super(R.layout.newtabpaytype_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewTabPayType item) {
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivSelete = helper.getView(R.id.iv);
        ConstraintLayout layout = helper.getView(R.id.cons_mail);
        tvName.setText(item.getName());
        // Both branches set the icon and the background. Because of this, a recycled row never
        // keeps the look of the item it showed before.
        if(item.isCheck()){
            ivSelete.setImageResource(item.getImgSelete());
            layout.setBackgroundResource(R.drawable.new_common_bg_settle_huang);
        }else{
           ivSelete.setImageResource(item.getImgUnSelete());
           layout.setBackgroundResource(R.drawable.new_common_bg_settle_hui);
        }

    }
}
