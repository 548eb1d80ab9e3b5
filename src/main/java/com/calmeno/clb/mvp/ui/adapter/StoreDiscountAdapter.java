/*
 * Renders coupon cards showing the face value, the scope, the name, the spending threshold,
 * whether the coupon combines with activities, and its validity period. A coupon that is disabled,
 * expired, not yet valid or usable gets its own card background, button style and button text, and
 * only the usable state leaves tv_goto enabled. tv_goto is a child-click target, and the gwc flag
 * hides it on every row.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class StoreDiscountAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {
    /**
     * Set once in the constructor, and when true it hides the tv_goto button on every row.
     */
    boolean gwc;

    public StoreDiscountAdapter(List<Coupon> data, boolean gwc) {
        super(R.layout.store_coupon_area_item, data);
        this.gwc = gwc;
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {
        TextView tv_price = helper.getView(R.id.tv_price);
        // Three ids come from com.calmeno.tatavet.R rather than this package's R, so getView finds
        // them only if those are the ids used in store_coupon_area_item.
        TextView tv_type = helper.getView(com.calmeno.tatavet.R.id.tv_type);
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_menkan = helper.getView(R.id.tv_menkan);
        TextView tv_limit = helper.getView(R.id.tv_limit);
        TextView tv_time = helper.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tv_goto = helper.getView(R.id.tv_goto);
        RelativeLayout main = helper.getView(R.id.main);
        helper.addOnClickListener(R.id.tv_goto);

        // Type "1" shows a money amount. Any other type reads edu in tenths: edu "85" gives 8.5f
        // and "8.5 折", with the final 折 shrunk to 40% size. edu "80" shows "8.0 折".
        if (item.getDiscounttype().equals("1")) {
            AppUtils.setPriceYouHuiTextNoColor(mContext, item.getEdu(), tv_price);
        } else {
            float discount = (Float.parseFloat(item.getEdu()) / 10);
            SpannableString spStr = new SpannableString(discount + " 折");
            spStr.setSpan(new RelativeSizeSpan(0.4f), spStr.length() - 1, spStr.length(), 0);
            AppUtils.setTypeface(mContext, tv_price);
            tv_price.setText(spStr);
        }

        if (gwc) {
            tv_goto.setVisibility(View.GONE);
        } else {
            tv_goto.setVisibility(View.VISIBLE);
        }

        // Re-enabled on every bind because a recycled holder may still be disabled from an earlier
        // coupon.
        tv_goto.setEnabled(true);

        // Any can_selected other than "1" marks the coupon as disabled. Times are Unix seconds
        // compared with currentTimeMillis / 1000, and expiry is checked before the start time.
        if (item.getCan_selected().equals("1")) {
            if (!TextUtils.isEmpty(item.getStarttime()) && !TextUtils.isEmpty(item.getExptime())) {
                tv_time.setText("有效期:" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getStarttime())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getExptime())));
                // For example, exptime 1700000000 with now at 1700000100 counts as expired.
                if (Long.parseLong(item.getExptime()) < System.currentTimeMillis() / 1000) {
                    //已过期
                    main.setBackgroundResource(R.mipmap.coupon_bg_unusable);
                    tv_goto.setBackgroundResource(R.drawable.shangcheng_button_bg10);
                    tv_goto.setTextColor(Color.parseColor("#626262"));
                    tv_menkan.setTextColor(Color.parseColor("#626262"));
                    tv_menkan.setBackgroundResource(R.drawable.shangcheng_button_bg12);
                    tv_goto.setText("已过期");
                    tv_goto.setEnabled(false);
                } else if (Long.parseLong(item.getStarttime()) > System.currentTimeMillis() / 1000) {
                    //暂不可用 
                    main.setBackgroundResource(R.mipmap.coupon_bg_unusable);
                    tv_goto.setBackgroundResource(R.drawable.shangcheng_button_bg10);
                    tv_goto.setTextColor(Color.parseColor("#626262"));
                    tv_menkan.setTextColor(Color.parseColor("#626262"));
                    tv_menkan.setBackgroundResource(R.drawable.shangcheng_button_bg12);
                    tv_goto.setText("暂不可用");
                    tv_goto.setEnabled(false);
                } else {
                    main.setBackgroundResource(R.mipmap.coupon_bg_usable);
                    tv_goto.setBackgroundResource(R.drawable.shangcheng_button_bg2);
                    tv_goto.setTextColor(Color.parseColor("#FE3A22"));
                    tv_menkan.setTextColor(Color.parseColor("#FE3A22"));
                    tv_menkan.setBackgroundResource(R.drawable.shangcheng_button_bg11);
                    tv_goto.setText("去使用");
                }
            } else if (TextUtils.isEmpty(item.getStarttime()) && !TextUtils.isEmpty(item.getExptime())) {
                tv_time.setText("有效期:1970-01-01至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getExptime())));
                if (Long.parseLong(item.getExptime()) < System.currentTimeMillis() / 1000) {
                    //已过期
                    main.setBackgroundResource(R.mipmap.coupon_bg_unusable);
                    tv_goto.setBackgroundResource(R.drawable.shangcheng_button_bg10);
                    tv_goto.setTextColor(Color.parseColor("#626262"));
                    tv_menkan.setTextColor(Color.parseColor("#626262"));
                    tv_menkan.setBackgroundResource(R.drawable.shangcheng_button_bg12);
                    tv_goto.setText("已过期");
                    tv_goto.setEnabled(false);
                } else {
                    main.setBackgroundResource(R.mipmap.coupon_bg_usable);
                    tv_goto.setBackgroundResource(R.drawable.shangcheng_button_bg2);
                    tv_goto.setTextColor(Color.parseColor("#FE3A22"));
                    tv_menkan.setTextColor(Color.parseColor("#FE3A22"));
                    tv_menkan.setBackgroundResource(R.drawable.shangcheng_button_bg11);
                    tv_goto.setText("去使用");
                }
            } else {
                tv_time.setText("有效期:1970-01-01至1970-01-01");
                //已过期
                main.setBackgroundResource(R.mipmap.coupon_bg_unusable);
                tv_goto.setBackgroundResource(R.drawable.shangcheng_button_bg10);
                tv_goto.setTextColor(Color.parseColor("#626262"));
                tv_menkan.setTextColor(Color.parseColor("#626262"));
                tv_menkan.setBackgroundResource(R.drawable.shangcheng_button_bg12);
                tv_goto.setText("已过期");
                tv_goto.setEnabled(false);
            }
        } else {
            main.setBackgroundResource(R.mipmap.coupon_bg_unusable);
            tv_goto.setBackgroundResource(R.drawable.shangcheng_button_bg10);
            tv_goto.setTextColor(Color.parseColor("#626262"));
            tv_menkan.setTextColor(Color.parseColor("#626262"));
            tv_menkan.setBackgroundResource(R.drawable.shangcheng_button_bg12);
            tv_goto.setText("已禁用");
            tv_time.setText("此优惠券已被禁用，请向客服了解详情");
            tv_goto.setEnabled(false);

        }

        // Only "1" shows that the coupon can be used together with activities. Every other value
        // shows that it cannot.
        if (item.getIsjoin().equals("1")) {
            tv_limit.setText("可与活动同享");
        } else {
            tv_limit.setText("不可与活动同享");
        }

        // The description is set first and replaced below by a default name only when it is empty.
        tv_name.setText(item.getDiscribe());

        // Types "1" and "2" express the threshold in yuan and all others in items: usecondition
        // "100" on type 1 reads 满100元可用.
        if (item.getDiscounttype().equals("1")) {
            tv_menkan.setText("满" + item.getUsecondition() + "元可用");
            if (TextUtils.isEmpty(item.getDiscribe())) {
                tv_name.setText("满金额减金额活动优惠券");
            }
        } else if (item.getDiscounttype().equals("2")) {
            tv_menkan.setText("满" + item.getUsecondition() + "元可用");
            if (TextUtils.isEmpty(item.getDiscribe())) {
                tv_name.setText("满金额打折活动优惠券");
            }
        } else {
            tv_menkan.setText("满" + item.getUsecondition() + "件可用");
            if (TextUtils.isEmpty(item.getDiscribe())) {
                tv_name.setText("满数量打折活动优惠券");
            }
        }

        // "1" means specific goods, "2" means a specific brand, and anything else means the coupon
        // is valid store-wide.
        if (item.getCouptype().equals("1")) {
            tv_type.setText("指定商品可用");
        } else if (item.getCouptype().equals("2")) {
            tv_type.setText("指定品牌可用");
        } else {
            tv_type.setText("全场通用");
        }
    }
}
