/*
 * Binds inventory movement records: type name, input time joined to the user name, the linked
 * order number and a quantity. The label prefix on the quantity depends on mType: 1 picks the
 * stock-in label and any other value picks the stock-out label. mType is read on each bind, so
 * setType takes effect on rows bound after the call.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.NewInventoryDetailsBean;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewInventoryDetailAdapter extends BaseQuickAdapter<NewInventoryDetailsBean, BaseViewHolder> {
	int mType = 0;
	/**
	 * convert rewrites this field before it is used, so the initial value has no effect on what a
	 * row shows.
	 */
	String strNum = "出库数量：";//0-出库数量，1-入库数量

	public NewInventoryDetailAdapter(List<NewInventoryDetailsBean> data) {
		super(R.layout.new_inventory_detail_item, data);
	}

	public void setType(int Type) {
		this.mType = Type;
	}

	@Override
	protected void convert(BaseViewHolder helper, NewInventoryDetailsBean item) {
		helper.addOnClickListener(R.id.main);
		TextView tvTypeName = (TextView) helper.getView(R.id.tv_type_name);
		TextView tvUserName = (TextView) helper.getView(R.id.tv_user_name);
		TextView tvLinkOrderNum = (TextView) helper.getView(R.id.tv_link_order_num);
		TextView tvNumbers = (TextView) helper.getView(R.id.tv_numbers);

		tvTypeName.setText(item.getType_name());
		// inputtime must be a decimal string because Long.valueOf throws on anything else. The
		// formatted time and the user name are joined with " | ".
		tvUserName.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())) + " | " + item.getUser_name());
		tvLinkOrderNum.setText("关联单号：" + item.getLink_order_num());

		if (mType == 1){
			strNum = "入库数量：";
		}else {
			strNum = "出库数量：";
		}
		// When numbers is empty, the current prefix is followed by 0, so a row still shows the
		// right label.
		if (!TextUtils.isEmpty(item.getNumbers())) {
			if (AppUtils.isFloat(item.getNumbers())){
				tvNumbers.setText(strNum + AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
			}else {
				tvNumbers.setText(strNum + item.getNumbers());
			}

		} else {
			tvNumbers.setText(strNum + "0");
		}
	}
}
