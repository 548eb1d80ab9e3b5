/*
 * Binds each NewDiscounts coupon to a selectable row with a quantity stepper. The row shows
 * validity, channel, a threshold-and-discount text, scope and the number currently chosen. The
 * minus, number and plus views are child click targets, so changing the count is left to the
 * host's item-child click listener. convert only reads the count stored on the item and never
 * changes it.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewDiscounts;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewDiscountsSeleteAdapter extends BaseQuickAdapter<NewDiscounts,
        BaseViewHolder> {
    public NewDiscountsSeleteAdapter(List<NewDiscounts> data) {
        super(R.layout.newdiscountsadapter_selete_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewDiscounts item) {
        TextView tv_price = (TextView) helper.getView(R.id.tv_price);
        TextView shiyong = (TextView) helper.getView(R.id.tv_shiyong);
        TextView zhe = (TextView) helper.getView(R.id.tv_zhe);
        TextView zhiding = (TextView) helper.getView(R.id.tv_zhiding);
        TextView tv_time = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tv_type = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_type);
        // This follows the same date rule as the plain coupon list. date_type must be non-null,
        // and begin and end must be long timestamps whenever date_type is not 1.
        if (item.getDate_type().equals("1")) {//自定义
            tv_time.setText("领取后 " + item.getDays() + "天内有效");
        } else {
            tv_time.setText("有效期" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));
        }


        // Here use_type only sets the type label, because the channel view is filled from the way
        // code further down.
        if (TextUtils.equals("0", item.getUse_type())) {
            tv_type.setText("线上线下通用");
        }

        if (TextUtils.equals("1", item.getUse_type())) {
            tv_type.setText("线上");
        }

        if (TextUtils.equals("2", item.getUse_type())) {
            tv_type.setText("线下");
        }


        AppUtils.setPriceTextNoColor(mContext, item.getDiscount(), tv_price);
        if (TextUtils.equals("0", item.getLimit())) {
            zhiding.setText("不限范围");
        }

        if (TextUtils.equals("1", item.getLimit())) {

            if (!TextUtils.isEmpty(item.getServices_ids())) {

                zhiding.setText("指定服务");
            }

            if (!TextUtils.isEmpty(item.getProduct_ids())) {
                zhiding.setText("指定商品");
            }
        }
        // Builds the threshold text from the raw strings. For example, condition 100 and discount
        // 10 give 满100元减10.
        zhe.setText("满" + item.getCondition() + "元减" + item.getDiscount());

        // The way code picks the distribution text for codes 1 to 4, and any other value leaves
        // the view unchanged.
        if (TextUtils.equals("1", item.getWay())) {
            shiyong.setText("微信商城点击领取");
        }
        if (TextUtils.equals("2", item.getWay())) {
            shiyong.setText("短信投放");
        }
        if (TextUtils.equals("3", item.getWay())) {
            shiyong.setText("选择会员投放");

        }
        if (TextUtils.equals("4", item.getWay())) {
            shiyong.setText("充值赠送");

        }
        TextView dit_number = (TextView) helper.getView(R.id.item_number);
        TextView dit_del = (TextView) helper.getView(R.id.tv_item_drop);
        TextView dit_add = (TextView) helper.getView(R.id.tv_item_add);

        helper.addOnClickListener(R.id.item_number);
        helper.addOnClickListener(R.id.tv_item_drop);
        helper.addOnClickListener(R.id.tv_item_add);

        // getSeletebNumbers must return non-null text, because it is displayed and then compared
        // with equals.
        dit_number.setText(item.getSeletebNumbers());

        // Only the exact string 0 hides the minus button and the count, leaving just the plus. Any
        // other string, even 00, shows both and sets the minus icon.
        if (item.getSeletebNumbers().equals("0")) {
            dit_del.setVisibility(View.GONE);
            dit_number.setVisibility(View.GONE);
        } else {
            dit_del.setVisibility(View.VISIBLE);
            dit_number.setVisibility(View.VISIBLE);
            dit_del.setBackgroundResource(R.mipmap.shangcheng_jian);
        }
    }
}
