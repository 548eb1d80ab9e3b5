/*
 * Renders invite tasks as either goods rows (type 1) or coupon rows (type 2). Both paths register
 * the status button for child clicks. They delegate to setBtnStatus for the button look, based on
 * the integer state, and to setGift for the condition text, based on the task type. The tip view
 * is visible only when the state is 2 and is hidden otherwise.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.InviteTaskEntity;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class InviteTaskAdapter extends BaseMultiItemQuickAdapter<InviteTaskEntity, BaseViewHolder> {
    public InviteTaskAdapter(List<InviteTaskEntity> data) {
        super(data);
        addItemType(1, R.layout.item_invite_task_layout);
        addItemType(2, R.layout.item_task_coupon_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteTaskEntity item) {
        // These views are looked up before the switch, so both layouts must contain tv_gift and
        // tv_tip.
        TextView tvGift = helper.getView(R.id.tv_gift);
        TextView tvTip = helper.getView(R.id.tv_tip);

        switch (helper.getItemViewType()) {
            case 1:
                helper.addOnClickListener(R.id.btn_status);
                helper.setText(R.id.tv_goodsname, item.getGoodsname());
                AppUtils.setPriceText(mContext, item.getPrice(), (TextView) helper.getView(R.id.tv_price));
                ImageView imageView = helper.getView(com.calmeno.tatavet.R.id.iv_thumb);
                ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 0);
                TextView textView = helper.getView(R.id.btn_status);
                setBtnStatus(item, textView);
                if(item.getState() == 2){
                    tvTip.setVisibility(View.VISIBLE);
                }else {
                    tvTip.setVisibility(View.GONE);
                }
                setGift(item, tvGift);
                break;
            case 2:
                helper.addOnClickListener(R.id.btn_status);
                TextView tvPrice = helper.getView(R.id.tv_price);
                AppUtils.setPriceText4(mContext, item.getCouponderate(), tvPrice, "#FFFFFF");
                // An amount such as "50.00" yields "50" in the title, while the full amount string
                // goes to the price view just above.
                helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getCouponderate().split("\\.")[0] + "元优惠券");
                helper.setText(R.id.tv_coupon_explain, "满" + item.getCouponenenough() + "可用");
                TextView tvStatus = helper.getView(R.id.btn_status);
                setBtnStatus(item, tvStatus);
                if(item.getState() == 2){
                    tvTip.setVisibility(View.VISIBLE);
                }else {
                    tvTip.setVisibility(View.GONE);
                }
                setGift(item, tvGift);
                break;
        }
    }

    /**
     * State 0 gives the expired grey look, and 1 gives the actionable "go complete" look with
     * white text on the highlighted background. State 2 gives the completed grey look. Any other
     * state leaves the view untouched. Text, color and background are set together so a recycled
     * row does not mix styles.
     */
    private void setBtnStatus(InviteTaskEntity item, TextView textView) {
        switch (item.getState()) {
            case 0:
                textView.setText("已失效");
                textView.setTextColor(mContext.getResources().getColor(R.color.color_A6A6A6));
                textView.setBackgroundResource(R.drawable.shangcheng_button_bg5);
                break;
            case 1:
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setText("去完成");
                textView.setBackgroundResource(R.drawable.shangcheng_button_bg);
                break;
            case 2:
                textView.setText("已完成");
                textView.setTextColor(mContext.getResources().getColor(R.color.color_A6A6A6));
                textView.setBackgroundResource(R.drawable.shangcheng_button_bg5);

                break;
        }
    }

    /**
     * Task type "1" names a system edition by level: 0 professional, 1 basic, 3 business and 5
     * flagship. Any other level leaves the edition name empty, so only the surrounding spaces
     * remain. Every other task type describes a mall order threshold taken from getTotals. The
     * task type must be non-null.
     */
    private void setGift(InviteTaskEntity item, TextView textView) {
        if (item.getTasktype().equals("1")) {
            String levelStr="";
            if(item.getLevel()==0){
                levelStr="专业版";
            }else if(item.getLevel()==1){
                levelStr="基础版";
            }else if(item.getLevel()==3){
                levelStr="商业版";
            }else if(item.getLevel()==5){
                levelStr="旗舰版";
            }
            textView.setText("购买系统 "+levelStr+" 可领取");
        } else {
            textView.setText("商城下单买满" + item.getTotals() + "可领取");
        }
    }
}
