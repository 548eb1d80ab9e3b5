/*
 * Binds each order-goods record to a list row, showing the goods name, count, price, cost, profit,
 * customer, order number and add time. Every value is shown as the raw string from its getter.
 * Unlike the other sales rows, the time is not parsed, and there is no staff column.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StatMallsEntity;

import java.util.List;

public class NewTabSalesMallsDetailAdapter extends BaseQuickAdapter<StatMallsEntity.OrdergoodslistBean, BaseViewHolder> {
    public NewTabSalesMallsDetailAdapter(List<StatMallsEntity.OrdergoodslistBean> datas) {
        super(R.layout.newtab_sales_mallsdetail_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatMallsEntity.OrdergoodslistBean item) {
        TextView tvName = helper.getView(R.id.tv_name);//名字
        TextView tvNumbers = helper.getView(R.id.tv_numbers);//数量
        TextView tvPayAmount = helper.getView(R.id.tv_pay_amount);//实收货款
        TextView tvCost = helper.getView(R.id.tv_cost);//成本
        TextView tvProfit = helper.getView(R.id.tv_profit);//利润
        TextView tvUser = helper.getView(R.id.tv_user);//客户
        TextView tvOrderNum = helper.getView(R.id.tv_ordernum);//订单编号
        TextView tvTime = helper.getView(R.id.tv_time);//结账日期

        tvName.setText(item.getGoods_name());
        tvNumbers.setText(item.getGoods_num());
        tvPayAmount.setText(item.getGoods_price());
        // The cost column is filled from allmarket.
        tvCost.setText(item.getAllmarket());
        tvProfit.setText(item.getProfit());
        if (TextUtils.isEmpty(item.getPhone())) {
            tvUser.setText("散客");
        } else {
            // An empty phone shows the fixed walk-in customer text. Otherwise the row shows
            // username, not truename, followed by the phone in parentheses.
            tvUser.setText(item.getUsername() + "(" + item.getPhone() + ")");
        }
        tvOrderNum.setText(item.getOrder_sn());
        // add_time is shown as given, without TimeUtils conversion, so its format comes straight
        // from the entity.
        tvTime.setText(item.getAdd_time());
    }
}
