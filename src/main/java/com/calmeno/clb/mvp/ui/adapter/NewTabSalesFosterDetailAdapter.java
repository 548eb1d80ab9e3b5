/*
 * Binds each foster sales record to a list row, showing the type, amount paid, profit, customer,
 * first staff member, settle date and day count. Amounts are shown as the raw strings, without
 * formatting.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StatFosterEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewTabSalesFosterDetailAdapter extends BaseQuickAdapter<StatFosterEntity.ListsBean, BaseViewHolder> {
    public NewTabSalesFosterDetailAdapter(List<StatFosterEntity.ListsBean> datas) {
        super(R.layout.newtab_sales_fosterdetail_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatFosterEntity.ListsBean item) {
        TextView tvName = helper.getView(R.id.tv_name);//寄养类型
        TextView tvPayAmount = helper.getView(R.id.tv_pay_amount);//实收货款
        TextView tvProfit = helper.getView(R.id.tv_profit);//利润
        TextView tvUser = helper.getView(R.id.tv_user);//客户
        TextView tvSaler = helper.getView(R.id.tv_saler);//服务员工
        TextView tvTime = helper.getView(R.id.tv_time);//结账日期
        TextView tvDays = helper.getView(R.id.tv_days);//服务天数
        tvName.setText(item.getName());
        tvPayAmount.setText(item.getPay_amount());
        tvProfit.setText(item.getProfit());
        // An empty phone shows the fixed walk-in customer text. Otherwise the row shows the true
        // name followed by the phone in parentheses, as in "Name(phone)".
        if (TextUtils.isEmpty(item.getPhone())) {
            tvUser.setText("散客");
        } else {
            tvUser.setText(item.getTruename() + "(" + item.getPhone() + ")");
        }
        // Only the first staff member's name is shown. A null or empty list clears the text, so a
        // recycled row does not keep an old name.
        if (item.getSaler_list() != null && item.getSaler_list().size() > 0) {
            tvSaler.setText(item.getSaler_list().get(0).getName());
        } else {
            tvSaler.setText("");
        }
        // settle_time is parsed only when it is not empty, because Long.valueOf needs a numeric
        // string.
        if (!TextUtils.isEmpty(item.getSettle_time())) {
            tvTime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getSettle_time())));
        } else {
            tvTime.setText("");
        }
        // The day count comes from the numbers field.
        tvDays.setText(item.getNumbers());
    }
}
