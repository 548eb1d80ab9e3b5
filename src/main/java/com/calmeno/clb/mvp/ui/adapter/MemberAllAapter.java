/*
 * Binds each member-card purchase record to one row of the consume history layout;
 * BaseQuickAdapter calls convert once for each row it binds. A row shows the order number, a
 * formatted time, the card number, the payment method and a red total price, and hides the
 * discount view for this kind of record.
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
import com.calmeno.clb.mvp.model.entity.MemberAll;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;

public class MemberAllAapter extends BaseQuickAdapter<MemberAll.ListsBean, BaseViewHolder> {
        public MemberAllAapter(ArrayList<MemberAll.ListsBean> lists) {
        super(R.layout.consume_history_item, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberAll.ListsBean item) {
        TextView order_numbers = helper.getView(R.id.foster_statistics_order);
        TextView time = helper.getView(R.id.foster_statistics_time);
        TextView project = helper.getView(R.id.foster_statistics_project);
        TextView labour = helper.getView(R.id.foster_statistics_dis);
        TextView foster = helper.getView(R.id.foster_statistics_price);
        TextView discount = helper.getView(R.id.foster_statistics_discount);
        TextView total = helper.getView(R.id.foster_statistics_total);
        // 会员卡消费去掉折扣
        discount.setVisibility(View.GONE);

        order_numbers.setText(item.getOrdernum()); //订单号
        // The time is parsed only when inputtime is non-empty; otherwise the time text is
        // cleared.
        if (!TextUtils.isEmpty(item.getInputtime())) {
            time.setText(TimeUtils.getTimeStrDate2(Long.valueOf(item.getInputtime())));  //时间
        } else {
            time.setText("");
        }
        project.setText("会员卡"+item.getCardnumber());

        foster.setText("支付方式" + item.getPaytypes());

        // Builds an HTML fragment so the total is drawn in red. For pay_amount 88 the visible text
        // is 总价：￥88.
        String ser = "<font color='#d0021b'>总价：￥" + item.getPay_amount() + "</font>";

        // The two-argument Html.fromHtml exists from API 24 on, and older devices use the
        // single-argument form. Both render the same font colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            total.setText(Html.fromHtml(ser, 0)); // for 24 API and more
        } else {
            total.setText(Html.fromHtml(ser)); //or for older api
        }


    }
}
