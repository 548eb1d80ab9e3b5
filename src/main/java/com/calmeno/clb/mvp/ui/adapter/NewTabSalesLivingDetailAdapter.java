/*
 * Binds each sales record to a list row, showing the name, amount paid, cost, profit, customer,
 * order number, first staff member and settle date. Every value except the customer, staff member
 * and date is copied from its getter as a string without formatting.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StatLivingEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewTabSalesLivingDetailAdapter extends BaseQuickAdapter<StatLivingEntity.ListsBean, BaseViewHolder> {
    public NewTabSalesLivingDetailAdapter(List<StatLivingEntity.ListsBean> datas) {
        super(R.layout.newtab_sales_livingdetail_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatLivingEntity.ListsBean item) {
        TextView tvName = helper.getView(R.id.tv_name);//名字
        TextView tvPayAmount = helper.getView(R.id.tv_pay_amount);//实收货款
        TextView tvCost = helper.getView(R.id.tv_cost);//进货价
        TextView tvProfit = helper.getView(R.id.tv_profit);//利润
        TextView tvUser = helper.getView(R.id.tv_user);//客户
        TextView tvOrderNum = helper.getView(R.id.tv_ordernum);//订单编号
        TextView tvSaler = helper.getView(R.id.tv_saler);//服务员工
        TextView tvTime = helper.getView(R.id.tv_time);//结账日期
        // The amount, cost and profit strings are shown exactly as the entity returns them, with
        // no price formatting.
        tvName.setText(item.getName());
        tvPayAmount.setText(item.getPay_amount());
        tvCost.setText(item.getCost());
        tvProfit.setText(item.getProfit());
        // An empty phone shows the fixed walk-in customer text. Otherwise the row shows
        // "truename(phone)".
        if (TextUtils.isEmpty(item.getPhone())) {
            tvUser.setText("散客");
        } else {
            tvUser.setText(item.getTruename() + "(" + item.getPhone() + ")");
        }
        tvOrderNum.setText(item.getOrdernum());
        // Only the first staff member in the list is shown. A null or empty list sets empty text,
        // which clears any value left by a recycled row.
        if (item.getSaler_list() != null && item.getSaler_list().size() > 0) {
            tvSaler.setText(item.getSaler_list().get(0).getName());
        } else {
            tvSaler.setText("");
        }
        // An empty settle_time clears the date instead of reaching Long.valueOf, which needs a
        // numeric string.
        if (!TextUtils.isEmpty(item.getSettle_time())) {
            tvTime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getSettle_time())));
        } else {
            tvTime.setText("");
        }
    }
}
