/*
 * Binds each NewAddPDBean to one new_add_pd_item row: thumbnail, name, barcode, spec, average
 * price, current inventory with its unit, and the entered count. The row, the count view and the
 * delete view are registered as child click targets. Taps on them therefore reach whatever
 * item-child click listener the host sets on the adapter. Values flow one way from the bean into
 * the views, and the adapter keeps no state beyond the list given to its constructor.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewAddPDBean;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewAddInventoryPDAdapter extends BaseQuickAdapter<NewAddPDBean,
        BaseViewHolder> {
    public NewAddInventoryPDAdapter(List<NewAddPDBean> data) {
        // The list goes straight to the base adapter, and convert runs for each row as it is bound
        // or recycled.
        super(R.layout.new_add_pd_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewAddPDBean item) {
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.tv_pd_numbers);
        helper.addOnClickListener(R.id.tv_delete);
        // These two ids come from the com.calmeno.tatavet R class, not this module's R, so a
        // renamed id must be changed there.
        TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_barcode = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_barcode);
        TextView tv_spec = (TextView) helper.getView(R.id.tv_spec);
        TextView tv_avg_price = (TextView) helper.getView(R.id.tv_avg_price);
        TextView tv_numbers = (TextView) helper.getView(R.id.tv_numbers);
        TextView tv_pd_numbers = (TextView) helper.getView(R.id.tv_pd_numbers);
        SelectableRoundedImageView iv=helper.getView(R.id.iv);
        ImageUrl.setImageURL4(mContext, iv, item.getThumb(),0);
        tv_name.setText(item.getName());
        tv_barcode.setText(item.getBarcode());
        // A null or empty spec shows the placeholder 无.
        if (TextUtils.isEmpty(item.getSpec())) {
            tv_spec.setText("无");
        } else {
            tv_spec.setText(item.getSpec());
        }
        // An empty or null average price shows the literal 0.00. Any other value is passed to
        // AppUtils.setPriceTextNoColorNo, which writes into the view itself.
        if(!TextUtils.isEmpty(item.getAvg_price())){
            AppUtils.setPriceTextNoColorNo(mContext,item.getAvg_price(),tv_avg_price);
        }else {
            tv_avg_price.setText("0.00");
        }
        if(!TextUtils.isEmpty(item.getInventory())){
            // Strings that AppUtils.isFloat accepts are parsed and reformatted by formatDouble
            // before the unit name is appended. Others are shown as they are, followed by the unit
            // with no separator.
            if(AppUtils.isFloat(item.getInventory())){
                tv_numbers.setText(AppUtils.formatDouble(Float.valueOf(item.getInventory()))+item.getUnit_name());
            }else{
                tv_numbers.setText(item.getInventory()+item.getUnit_name());
            }
        }else {
            tv_numbers.setText("无");
        }
        // The entered count follows the same rule as inventory but has no unit, and an empty count
        // shows 无 rather than zero.
        if(!TextUtils.isEmpty(item.getNumbers())){
            if(AppUtils.isFloat(item.getNumbers())){
                tv_pd_numbers.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            }else{
                tv_pd_numbers.setText(item.getNumbers());
            }
        }else {
            tv_pd_numbers.setText("无");
        }

    }
}
