/*
 * Binds a list of MineAward entries into two row layouts: goods prizes (view type 1) and coupons
 * (view type 2), picked per item through BaseMultiItemQuickAdapter. Goods rows fill in name, price
 * and thumbnail. Their status button takes its text, color and background from the string state
 * code, and logistics traces can then override it. Coupon rows show the amount, the spending
 * threshold and a button that reads either expired or claimed. Clicks on the status button and the
 * logistics label are registered here, so the hosting screen's child-click listener receives them.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MineAward;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class InviteAwardAdapter extends BaseMultiItemQuickAdapter<MineAward, BaseViewHolder> {
    public InviteAwardAdapter(List<MineAward> data) {
        super(data);
        // Type codes 1 and 2 must match the values each MineAward reports as its item type,
        // because each code is tied to its own layout here.
        addItemType(1, R.layout.item_mine_award_layout);
        addItemType(2, R.layout.item_mine_coupon_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineAward item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.addOnClickListener(R.id.tv_logistics);
                helper.setText(R.id.tv_good_name,item.getGoodsname());
                // Prizetype "1" labels the inviter's reward and "2" the invitee's. Any other value
                // leaves the label as the layout or a recycled row left it, and the prizetype must
                // be non-null for equals to be called.
                if(item.getPrizetype().equals("1")){
                    helper.setText(R.id.tv_role_award,"邀请人奖励");
                }else if(item.getPrizetype().equals("2")){
                    helper.setText(R.id.tv_role_award,"被邀请人奖励");
                }

                AppUtils.setPriceText(mContext,item.getPrice(), (TextView) helper.getView(R.id.tv_price));
                ImageView imageView = helper.getView(com.calmeno.tatavet.R.id.iv_thumb);
                ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 0);
                TextView textView = helper.getView(R.id.btn_status);
                //快递物流
                helper.setVisible(R.id.tv_logistics, false);
                helper.addOnClickListener(R.id.btn_status);
                // State "0" is claimable, with white text on the highlighted background. State "1"
                // is claimed and "2" is expired, both in grey. Other states leave the button as a
                // recycled row had it.
                if (item.getState().equals("0")) {
                    helper.setText(R.id.btn_status, "待领取");
                    helper.setTextColor(R.id.btn_status, ContextCompat.getColor(mContext, R.color.white));
                    textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_award_bg));
                } else if (item.getState().equals("1")) {
                    helper.setText(R.id.btn_status, "已领取");
                    helper.setTextColor(R.id.btn_status, ContextCompat.getColor(mContext, R.color.color_A6A6A6));
                    textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_award_normal));
                } else if (item.getState().equals("2")) {
                    helper.setText(R.id.btn_status, "已过期");
                    helper.setTextColor(R.id.btn_status, ContextCompat.getColor(mContext, R.color.color_A6A6A6));
                    textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_award_normal));
                }
                // Traces take precedence over state. A non-empty trace list relabels the button as
                // shipped and shows the logistics label, even when the state is "0". getTraces
                // must not return null.
                if(item.getTraces().size()>0){
                    helper.setText(R.id.btn_status, "已发货");
                    helper.setTextColor(R.id.btn_status, ContextCompat.getColor(mContext, R.color.color_A6A6A6));
                    textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_award_normal));
                    helper.setVisible(R.id.tv_logistics,true);
                }

                break;
            case 2:
                // The title uses only the part of the coupon amount before the first dot, so
                // "20.00" splits to "20" and the title reads as a 20-yuan coupon.
                helper.setText(com.calmeno.tatavet.R.id.tv_name,item.getCouponderate().split("\\.")[0] + "元优惠券");
                helper.setText(R.id.tv_coupon_explain,"满"+item.getCouponenenough()+"可用");
                item.getDiscounttype();
                TextView btnStatus = helper.getView(R.id.btn_status);
                if(item.getPrizetype().equals("1")){
                    helper.setText(R.id.tv_gift, "邀请人奖励");
                }else if(item.getPrizetype().equals("2")){
                    helper.setText(R.id.tv_gift, "被邀请人奖励");
                }

                AppUtils.setPriceText4(mContext,item.getCouponderate(),(TextView) helper.getView(R.id.tv_price),"#FFFFFF");
                // Coupons have only two button looks. State "2" shows expired, and every other
                // state shows claimed in the same grey style.
                if(item.getState().equals("2")){
                    helper.setText(R.id.btn_status, "已过期");
                    helper.setTextColor(R.id.btn_status, ContextCompat.getColor(mContext, R.color.color_A6A6A6));
                    btnStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_award_normal));
                }else {
                    helper.setText(R.id.btn_status, "已领取");
                    helper.setTextColor(R.id.btn_status, ContextCompat.getColor(mContext, R.color.color_A6A6A6));
                    btnStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_award_normal));
                }
                break;
        }
    }
}
