/*
 * Binds each product sales record to a list row, showing the name, quantity, amount paid, cost,
 * profit, customer, order number, first staff member and settle date. The quantity and amounts are
 * copied as raw strings. The customer, staff member and date each have a fallback that clears or
 * replaces the text when the source is empty.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StatProductEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewTabSalesProductDetailAdapter extends BaseQuickAdapter<StatProductEntity.ListsBean, BaseViewHolder> {
    public NewTabSalesProductDetailAdapter(List<StatProductEntity.ListsBean> datas) {
        super(R.layout.newtab_sales_productdetail_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatProductEntity.ListsBean item) {
        TextView tvName = helper.getView(R.id.tv_name);//名字
        TextView tvNumbers = helper.getView(R.id.tv_numbers);//数量
        TextView tvPayAmount = helper.getView(R.id.tv_pay_amount);//实收货款
        TextView tvCost = helper.getView(R.id.tv_cost);//成本
        TextView tvProfit = helper.getView(R.id.tv_profit);//利润
        TextView tvUser = helper.getView(R.id.tv_user);//客户
        TextView tvOrderNum = helper.getView(R.id.tv_ordernum);//订单编号
        TextView tvSaler = helper.getView(R.id.tv_saler);//服务员工
        TextView tvTime = helper.getView(R.id.tv_time);//结账日期
        // These five values are shown exactly as the entity returns them, with no float or price
        // formatting.
        tvName.setText(item.getName());
        tvNumbers.setText(item.getNumbers());
        tvPayAmount.setText(item.getPay_amount());
        tvCost.setText(item.getCost());
        tvProfit.setText(item.getProfit());
        // An empty phone shows the fixed walk-in customer text. Otherwise truename and phone are
        // joined, as in "Name(phone)".
        if (TextUtils.isEmpty(item.getPhone())) {
            tvUser.setText("散客");
        } else {
            tvUser.setText(item.getTruename() + "(" + item.getPhone() + ")");
        }
        tvOrderNum.setText(item.getOrdernum());
        // Only the first staff member in the list is shown. A null or empty list sets empty text,
        // so a recycled row drops the previous name.
        if (item.getSaler_list() != null && item.getSaler_list().size() > 0) {
            tvSaler.setText(item.getSaler_list().get(0).getName());
        } else {
            tvSaler.setText("");
        }
        // settle_time must be numeric when it is not empty, because Long.valueOf parses it before
        // TimeUtils formats it. An empty value clears the date.
        if (!TextUtils.isEmpty(item.getSettle_time())) {
            tvTime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getSettle_time())));
        } else {
            tvTime.setText("");
        }
    }
}
