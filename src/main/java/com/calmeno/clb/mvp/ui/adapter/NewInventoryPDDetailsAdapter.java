/*
 * Binds each product line of a NewInventoryPDDetailsBean list: thumbnail, name, barcode, spec,
 * average price, inventory with unit name, the numbers value, and the relative numbers and amount.
 * An empty spec, inventory or numbers shows the fixed placeholder "无" in its place. Average price
 * and relative values are turned into strings before display, so they are shown whatever their
 * type.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInventoryPDDetailsBean;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewInventoryPDDetailsAdapter extends BaseQuickAdapter<NewInventoryPDDetailsBean, BaseViewHolder> {
	public NewInventoryPDDetailsAdapter(List<NewInventoryPDDetailsBean> data) {
		super(R.layout.new_inventory_pd_details_item, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, NewInventoryPDDetailsBean item) {
		helper.addOnClickListener(R.id.main);
		TextView tvName = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
		TextView tvBarcode = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_barcode);
		TextView tvSpec = (TextView) helper.getView(R.id.tv_spec);
		TextView tvAvgPrice = (TextView) helper.getView(R.id.tv_avg_price);
		TextView tvNumbers = (TextView) helper.getView(R.id.tv_numbers);
		TextView tvPdNumbers = (TextView) helper.getView(R.id.tv_pd_numbers);
		TextView tvRelativeNumbers = (TextView) helper.getView(R.id.tv_relative_numbers);
		TextView tvRelativeAmount = (TextView) helper.getView(R.id.tv_relative_amount);

		SelectableRoundedImageView iv = (SelectableRoundedImageView) helper.getView(R.id.iv);
		ImageUrl.setImageURL4(mContext,iv, item.getThumb(), 0);

		tvName.setText(item.getName());
		tvBarcode.setText( item.getBarcode());
		if (TextUtils.isEmpty(item.getSpec())){
			tvSpec.setText( "无");
		}else {
			tvSpec.setText(item.getSpec());
		}
		// The view itself is handed to AppUtils.setPriceTextNoColorNo, unlike the setText calls
		// around it, and avg_price is converted with String.valueOf first.
		AppUtils.setPriceTextNoColorNo(mContext,String.valueOf(item.getAvg_price()),tvAvgPrice);
		// Inventory is followed directly by the unit name. Values accepted by isFloat are
		// converted to Float and formatted by AppUtils.formatDouble; other strings are shown raw.
		if (!TextUtils.isEmpty(item.getInventory())){
			if (AppUtils.isFloat(item.getInventory())){
				tvNumbers.setText(AppUtils.formatDouble(Float.valueOf(item.getInventory()))+item.getUnit_name());
			}else {
				tvNumbers.setText(item.getInventory()+ item.getUnit_name());
			}

		}else {
			tvNumbers.setText("无");
		}
		// The numbers value uses the same float check as inventory but is shown without a unit
		// name.
		if (!TextUtils.isEmpty(item.getNumbers())){
			if (AppUtils.isFloat(item.getNumbers())){
				tvPdNumbers.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
			}else {
				tvPdNumbers.setText(item.getNumbers());
			}

		}else {
			tvPdNumbers.setText("无");
		}

		// The "" + forces a String, so setText(CharSequence) is chosen. If relative_numbers were
		// an int, passing it directly would select setText(int), which reads the number as a
		// string resource id.
		tvRelativeNumbers.setText(""+item.getRelative_numbers());
		tvRelativeAmount.setText(AppUtils.setPriceTextNormal(String.valueOf(item.getRelative_amount())));
	}
}
