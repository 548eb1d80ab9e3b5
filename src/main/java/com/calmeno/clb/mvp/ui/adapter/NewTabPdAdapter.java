/*
 * Binds each inventory count record to a list row, showing the order number, operator and count
 * time. It also shows a profit value that is signed and colored by whether it is negative. Taps on
 * the detail view go to the adapter's child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewInventoryPDBean;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewTabPdAdapter extends BaseQuickAdapter<NewInventoryPDBean, BaseViewHolder> {

    public NewTabPdAdapter(List<NewInventoryPDBean> data) {
        super(R.layout.newtab_pd_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewInventoryPDBean item) {
        helper.addOnClickListener(R.id.tv_detail);
        TextView tvOrderNum = helper.getView(R.id.tv_ordernum);
        TextView tvManagerName = helper.getView(R.id.tv_manager_name);
        TextView tvInputTime = helper.getView(R.id.tv_inputtime);
        TextView tvProfit = helper.getView(R.id.tv_profit);

        tvOrderNum.setText(item.getOrdernum());
        // inputtime must be a numeric string, because Long.valueOf parses it before it is
        // formatted.
        tvInputTime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));//盘点时间
        tvManagerName.setText(item.getManager_name());//操作人

        // An empty profit clears the text, so a recycled row does not show the previous row's
        // value.
        if(!TextUtils.isEmpty(item.getProfit())){
            // The sign is read from the raw string. For example, "-12.5" keeps its own minus and
            // gets the first color. "12.5" gets a "+" prefix before the formatted price and the
            // second color.
            if(item.getProfit().startsWith("-")){
                tvProfit.setText(AppUtils.setPriceTextNormal(item.getProfit()));
                tvProfit.setTextColor(Color.parseColor("#272727"));
            }else{
                tvProfit.setText("+"+AppUtils.setPriceTextNormal(item.getProfit()));
                tvProfit.setTextColor(Color.parseColor("#ff3a30"));
            }
        }else{
            tvProfit.setText("");
        }

    }
}
