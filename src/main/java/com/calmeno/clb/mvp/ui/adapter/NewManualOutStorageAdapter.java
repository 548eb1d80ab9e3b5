/*
 * Binds products in a manual stock-out list with the same product fields as the stock-in selection
 * list. It adds a quantity stepper made of a drop view, a number view and an add view. All three,
 * along with main and item_right, are registered for child clicks. The selected count comes from
 * item.getSeletebNumbers(), and while it equals "0" the drop and number views are hidden, leaving
 * only add.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewManualOutStorageAdapter extends BaseQuickAdapter<NewInventoryData, BaseViewHolder> {
	public NewManualOutStorageAdapter(List<NewInventoryData> data) {
		super(R.layout.new_manual_outstorage_item, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, NewInventoryData item) {
		helper.addOnClickListener(R.id.main);
		helper.addOnClickListener(R.id.item_right);
		SelectableRoundedImageView iv = (SelectableRoundedImageView) helper.getView(R.id.iv);
		TextView tvName = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
		TextView tvCostPrice = (TextView) helper.getView(R.id.tv_cost_price);
		TextView tvStock = (TextView) helper.getView(R.id.tv_stock);
		TextView tvSpecifications = (TextView) helper.getView(R.id.tv_specifications);
		ImageUrl.setImageURL4(mContext,iv, item.getThumb(), 0);
		tvName.setText(item.getName());
		if (TextUtils.isEmpty(item.getSpec())){
			tvSpecifications.setText( "无");
		}else {
			tvSpecifications.setText(item.getSpec());
		}
		// An empty numbers shows "無"-style placeholder "无". A value accepted by isFloat is
		// reformatted through Float.valueOf and formatDouble, and the unit name is then appended.
		if (!TextUtils.isEmpty(item.getNumbers())) {
			if (AppUtils.isFloat(item.getNumbers())){
				tvStock.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers())) + item.getUnit_name());
			}else {
				tvStock.setText(item.getNumbers() + item.getUnit_name());
			}

		} else {
			tvStock.setText("无");
		}
		tvCostPrice.setText(item.getAvg_price());
		TextView tvNumber = (TextView) helper.getView(R.id.tv_number);
		TextView tvItemDrop = (TextView) helper.getView(R.id.tv_item_drop);
		TextView tvItemAdd = (TextView) helper.getView(R.id.tv_item_add);

		// The host's item-child listener receives the clicked view, so the view id tells number,
		// drop and add apart.
		helper.addOnClickListener(R.id.tv_number);
		helper.addOnClickListener(R.id.tv_item_drop);
		helper.addOnClickListener(R.id.tv_item_add);
		tvNumber.setText(AppUtils.formatDouble(item.getSeletebNumbers()) );
		// The comparison is on the exact string, so only "0" hides the views; "0.0" leaves them
		// visible. Both branches set visibility, so a reused row is always reset.
		if (item.getSeletebNumbers().equals("0")) {
			tvItemDrop.setVisibility(View.GONE);
			tvNumber.setVisibility(View.GONE);
		} else {
			tvItemDrop.setVisibility(View.VISIBLE);
			tvNumber.setVisibility(View.VISIBLE);
		}
	}
}
