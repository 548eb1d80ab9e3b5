/*
 * Binds each NewDiscounts coupon to a newdiscountsadapter_item row: validity period, usage
 * channel, discount amount, scope and coupon name. Each text is chosen by comparing the item's
 * string codes with fixed values, and the row registers no click targets.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewDiscounts;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewDiscountsAdapter extends BaseQuickAdapter<NewDiscounts,
        BaseViewHolder> {
    public NewDiscountsAdapter(List<NewDiscounts> data) {
        super(R.layout.newdiscountsadapter_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewDiscounts item) {
        TextView tv_price = (TextView) helper.getView(R.id.tv_price);
        TextView shiyong = (TextView) helper.getView(R.id.tv_shiyong);
        TextView zhe = (TextView) helper.getView(R.id.tv_zhe);
        TextView zhiding = (TextView) helper.getView(R.id.tv_zhiding);
        TextView tv_time = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tv_type = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_type);
        // date_type must be non-null because equals is called on it. For any value other than 1,
        // begin and end must parse as long timestamps for TimeUtils, or Long.parseLong throws
        // NumberFormatException.
        if (item.getDate_type().equals("1")) {//自定义
            tv_time.setText("领取后 " + item.getDays() + "天内有效");
        } else {
            tv_time.setText("有效期" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));
        }


        // TextUtils.equals accepts null, so a missing use_type matches none of the codes 0, 1 and
        // 2 and sets neither the type nor the channel text.
        if (TextUtils.equals("0", item.getUse_type())) {
            tv_type.setText("线上线下通用");

            shiyong.setText("微信商城通用");
        }

        if (TextUtils.equals("1", item.getUse_type())) {
            tv_type.setText("线上");
            shiyong.setText("仅微信商城使用");
        }

        if (TextUtils.equals("2", item.getUse_type())) {
            tv_type.setText("线下");

            shiyong.setText("门店");
        }


        // The discount string is handed to AppUtils.setPriceTextNoColor, which writes the
        // formatted price into tv_price.
        AppUtils.setPriceTextNoColor(mContext, item.getDiscount(), tv_price);
        if (TextUtils.equals("0", item.getLimit())) {
            zhiding.setText("不限范围");
        }

        if (TextUtils.equals("1", item.getLimit())) {

            // Suppose limit is 1 and both id strings are non-empty. The product check runs second
            // and overwrites the service label, so 指定商品 is shown.
            if (!TextUtils.isEmpty(item.getServices_ids())) {

                zhiding.setText("指定服务");
            }

            if (!TextUtils.isEmpty(item.getProduct_ids())) {
                zhiding.setText("指定商品");
            }
        }
        zhe.setText( item.getName());

    }
}
