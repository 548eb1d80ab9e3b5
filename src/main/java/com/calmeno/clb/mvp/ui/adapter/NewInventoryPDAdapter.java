/*
 * Binds NewInventoryPDBean entries: order number, input time joined to the manager name, and a
 * profit value. The sign of the profit picks both its prefix and its colour. Clicks on the main
 * view are registered for the host.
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

public class NewInventoryPDAdapter extends BaseQuickAdapter<NewInventoryPDBean, BaseViewHolder> {
	public NewInventoryPDAdapter(List<NewInventoryPDBean> data) {
		super(R.layout.new_inventory_pd_item, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, NewInventoryPDBean item) {
		helper.addOnClickListener(R.id.main);
		TextView tvOrdernum = (TextView) helper.getView(R.id.tv_ordernum);
		TextView tvProfit = (TextView) helper.getView(R.id.tv_profit);
		TextView tvManagerName = (TextView) helper.getView(R.id.tv_manager_name);

		tvOrdernum.setText("盘点单号：" + item.getOrdernum());
		// inputtime goes through Long.valueOf, so it must be a decimal number string.
		tvManagerName.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())) + " | " + item.getManager_name());

		// With an empty profit the text is cleared, so a recycled row does not
		// show an earlier value.
		if (!TextUtils.isEmpty(item.getProfit())) {
			// The sign test is textual. A string starting with "-" keeps its own minus and gets
			// the dark colour. Any other non-empty string, including "0", gets "+" and the red
			// colour; for example "5.2" becomes "+" followed by setPriceTextNormal("5.2").
			if (item.getProfit().startsWith("-")) {
				tvProfit.setText(AppUtils.setPriceTextNormal(item.getProfit()));
				tvProfit.setTextColor(Color.parseColor("#272727"));
			}else {
				tvProfit.setText("+" + AppUtils.setPriceTextNormal(item.getProfit()));
				tvProfit.setTextColor(Color.parseColor("#ff3a30"));
			}

		} else {
			tvProfit.setText("");
		}
	}
}
