/*
 * Lists gift entries in a popup, showing only entries whose type is "6" with their info name and a
 * fixed selected badge. Every other entry is collapsed to zero size and zero margins, so the list
 * looks as if it held only type "6" entries.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class CheckLivingPopupAdapter extends BaseQuickAdapter<CardModelInfo.ModelGiftBean, BaseViewHolder> {
    public CheckLivingPopupAdapter(@Nullable List<CardModelInfo.ModelGiftBean> data) {
        super(R.layout.checklivingpopup_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardModelInfo.ModelGiftBean modelGiftBean) {
        RelativeLayout rl_mail = helper.getView(R.id.rl_mail);
        TextView cb_selete = helper.getView(R.id.cb_selete);
        TextView textView = helper.getView(com.calmeno.tatavet.R.id.tv_name);

        // Taps on the badge go to the BaseQuickAdapter child-click listener with this position.
        helper.addOnClickListener(R.id.cb_selete);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rl_mail.getLayoutParams();

        // getType() must not be null here, or equals is called on null and a NullPointerException
        // is thrown.
        if (!modelGiftBean.getType().equals("6")) {
            // GONE alone would still leave the item's margins in the RecyclerView layout, so
            // width, height and all four margins are zeroed as well.
            rl_mail.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        } else {
            rl_mail.setVisibility(View.VISIBLE);
            // Sizes go through dip2px, so a shown row is 50dp tall with 10dp top and side margins
            // at any screen density.
            layoutParams.height = AppUtils.dip2px(mContext, 50);
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            layoutParams.topMargin = AppUtils.dip2px(mContext, 10);
            layoutParams.leftMargin = AppUtils.dip2px(mContext, 10);
            layoutParams.rightMargin = AppUtils.dip2px(mContext, 10);
            rl_mail.setLayoutParams(layoutParams);

            textView.setText(modelGiftBean.getInfo().getName());
            // Every shown entry gets the same selected background and label; the badge is not
            // driven by any field of the entry.
            cb_selete.setBackgroundResource(R.drawable.select_living_item_bg_true);
            cb_selete.setText("已选择");
        }
    }
}
