/*
 * Binds service sales detail rows from StatServiceEntity.ListsBean into the
 * newtab_sales_servicedetail_item layout through BaseQuickAdapter. The constructor hands the
 * layout and the list to the base class. The base class then calls convert once for each row it
 * shows, passing a recycled holder, so every view is written on each call.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StatServiceEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewTabSalesServiceDetailAdapter extends BaseQuickAdapter<StatServiceEntity.ListsBean, BaseViewHolder> {

    public NewTabSalesServiceDetailAdapter(List<StatServiceEntity.ListsBean> data) {

        super(R.layout.newtab_sales_servicedetail_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatServiceEntity.ListsBean item) {
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_numbers = helper.getView(R.id.tv_numbers);
        TextView tv_pay_amount = helper.getView(R.id.tv_pay_amount);
        TextView tv_profit = helper.getView(R.id.tv_profit);
        TextView tv_user = helper.getView(com.calmeno.tatavet.R.id.tv_user);
        TextView tv_saler  = helper.getView(R.id.tv_saler);
        TextView tv_time   = helper.getView(com.calmeno.tatavet.R.id.tv_time);

        tv_name.setText(item.getName());
        tv_numbers.setText(item.getNumbers());
        tv_pay_amount.setText(item.getPay_amount());
        tv_profit.setText(item.getProfit());

        // A row with no phone shows the walk-in label 散客. Otherwise the name and phone are joined,
        // so truename A with phone 123 shows A(123).
        if (TextUtils.isEmpty(item.getPhone())){
            tv_user.setText("散客");
        }else {
            tv_user.setText(item.getTruename()+"("+item.getPhone()+")");
        }

        // Only the first seller's name is shown. A null or empty list sets blank text, so a
        // recycled row does not keep the previous row's seller.
        if (item.getSaler_list()!=null && item.getSaler_list().size()>0) {
            tv_saler.setText(item.getSaler_list().get(0).getName());
        }else {
            tv_saler.setText("");
        }

        // A settle_time that is present must be a whole-number string, because Long.valueOf parses
        // it before TimeUtils.getTimeStrDate3 formats it.
        if (!TextUtils.isEmpty(item.getSettle_time())){
            tv_time.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getSettle_time())));
        }else {
            tv_time.setText("");
        }

    }
}
