/*
 * Binds NewAddPDBean items to the confirmation row layout. It shows the same product fields as the
 * editing list, plus the relative quantity and relative amount for each item. Only the row itself
 * is registered as a child click target, so the host can react to a row tap but has no count or
 * delete targets here. Nothing is written back to the item.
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

public class NewAddPDComfirmAdapter extends BaseQuickAdapter<NewAddPDBean,
        BaseViewHolder> {
    public NewAddPDComfirmAdapter(List<NewAddPDBean> data) {
        // Every id looked up in convert has to exist in this layout, since each view is used
        // straight after the lookup.
        super(R.layout.new_add_pd_comfirm_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewAddPDBean item) {
        helper.addOnClickListener(R.id.main);
        TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_barcode = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_barcode);
        TextView tv_spec = (TextView) helper.getView(R.id.tv_spec);
        TextView tv_avg_price = (TextView) helper.getView(R.id.tv_avg_price);
        TextView tv_numbers = (TextView) helper.getView(R.id.tv_numbers);
        TextView tv_pd_numbers = (TextView) helper.getView(R.id.tv_pd_numbers);
        TextView tv_relative_numbers = (TextView) helper.getView(R.id.tv_relative_numbers);
        TextView tv_relative_amount = (TextView) helper.getView(R.id.tv_relative_amount);
        SelectableRoundedImageView iv=helper.getView(R.id.iv);
        ImageUrl.setImageURL4(mContext, iv, item.getThumb(),0);
        tv_name.setText(item.getName());
        tv_barcode.setText(item.getBarcode());
        if (TextUtils.isEmpty(item.getSpec())) {
            tv_spec.setText("无");
        } else {
            tv_spec.setText(item.getSpec());
        }

        if(!TextUtils.isEmpty(item.getAvg_price())){
            AppUtils.setPriceTextNoColorNo(mContext,item.getAvg_price(),tv_avg_price);

        }else {
            tv_avg_price.setText("0.00");
        }
        if(!TextUtils.isEmpty(item.getInventory())){
            // This uses the same formatting as the editing list. Numeric strings accepted by
            // isFloat go through formatDouble, others are shown raw, and the unit name is appended
            // in both cases.
            if(AppUtils.isFloat(item.getInventory())){
                tv_numbers.setText(AppUtils.formatDouble(Float.valueOf(item.getInventory()))+item.getUnit_name());
            }else{
                tv_numbers.setText(item.getInventory()+item.getUnit_name());
            }
        }else {
            tv_numbers.setText("无");
        }
        if(!TextUtils.isEmpty(item.getNumbers())){
            if(AppUtils.isFloat(item.getNumbers())){
                tv_pd_numbers.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            }else{
                tv_pd_numbers.setText(item.getNumbers());
            }
        }else {
            tv_pd_numbers.setText("无");
        }
        // Concatenating with an empty string makes setText receive text. If the getter returns a
        // number, it is displayed as digits rather than taken as a string resource id.
        tv_relative_numbers.setText(item.getRelative_numbers()+"");
        // The amount is turned into a string first because setPriceTextNormal takes text and
        // returns the formatted value set here. By contrast, setPriceTextNoColorNo above writes
        // into the view directly.
        tv_relative_amount.setText(AppUtils.setPriceTextNormal(String.valueOf(item.getRelative_amount())));

    }
}
