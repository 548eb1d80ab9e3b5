/*
 * Fills each consume_history_item row from a MemberAll1 record: order number, formatted input
 * time, pet name, payment type, and a total whose amount is drawn in red through an HTML font tag.
 * The discount view is hidden on every bind.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberAll1;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class ConsumptionOrderAapter extends BaseQuickAdapter<MemberAll1, BaseViewHolder> {

    public ConsumptionOrderAapter(List<MemberAll1> data) {
        super(R.layout.consume_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberAll1 item) {

        TextView order = helper.getView(R.id.foster_statistics_order);
        TextView time = helper.getView(R.id.foster_statistics_time);
        TextView project = helper.getView(R.id.foster_statistics_project);
        TextView dis = helper.getView(R.id.foster_statistics_dis);
        TextView price = helper.getView(R.id.foster_statistics_price);
        TextView discount = helper.getView(R.id.foster_statistics_discount);
        TextView total = helper.getView(R.id.foster_statistics_total);
        discount.setVisibility(View.GONE);

        order.setText(item.getOrdernum());
        // An empty or null inputtime clears the time view so a recycled row shows no earlier
        // time.
        if (!TextUtils.isEmpty(item.getInputtime())) {
            time.setText(TimeUtils.getTimeStrDate2(Long.valueOf(item.getInputtime())));
        } else {
            time.setText("");
        }
        project.setText("宠物名 " + item.getPetname());
        price.setText("支付方式 " + item.getPaytypes());
        // The amount goes inside the font tag as it is. For pay_amount "12.5" the row reads 总价：,
        // followed by ￥12.5 in color #d0021b.
        String stotal = "总价：<font color='#d0021b'>￥" + item.getPay_amount() + "</font>";
        // The flags overload of Html.fromHtml exists only from API 24 (N). Older devices use the
        // single-argument form, which newer versions deprecate.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            total.setText(Html.fromHtml(stotal, Html.FROM_HTML_MODE_LEGACY));
        } else {
            total.setText(Html.fromHtml(stotal));
        }
    }

}
