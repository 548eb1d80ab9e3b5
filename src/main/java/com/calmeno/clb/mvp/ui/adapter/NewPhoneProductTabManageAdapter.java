/*
 * Binds a product tab row: brand-prefixed name, barcode, spec, stock with unit, member and sell
 * prices as plain text, and a rounded thumbnail in a QMUIRadiusImageView2. Delete, edit and detail
 * are registered as child clicks before any data is bound. An empty spec becomes "无" and empty
 * stock becomes "0" followed by the unit, matching the other product adapters.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;

import java.util.List;

public class NewPhoneProductTabManageAdapter extends BaseQuickAdapter<NewPhoneProductManage, BaseViewHolder> {


    public NewPhoneProductTabManageAdapter(List<NewPhoneProductManage> data) {
        super(R.layout.newphoneproductmanageadapter_tab_item, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, NewPhoneProductManage item) {
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_detail);
        QMUIRadiusImageView2 image_2 = helper.getView(R.id.image_2);
        TextView tv_pro_name = helper.getView(R.id.tv_pro_name);
        TextView tv_guige = helper.getView(R.id.tv_guige);
        TextView tv_kucun = helper.getView(R.id.tv_kucun);
        TextView tv_tiaoxingma = helper.getView(R.id.tv_tiaoxingma);
        TextView tv_lingshoujia = helper.getView(R.id.tv_lingshoujia);
        TextView tv_member_price = helper.getView(R.id.tv_member_price);
        tv_tiaoxingma.setText(item.getBarcode());
        if (!TextUtils.isEmpty(item.getSpec())) {
            tv_guige.setText(item.getSpec());
        } else {
            tv_guige.setText("无");
        }
        // Numbers "" with unit "瓶" give "0瓶". By string concatenation, a null unit would give
        // "0null".
        if (!TextUtils.isEmpty(item.getNumbers())) {
            tv_kucun.setText(item.getNumbers() + item.getUnit_name());
        } else {
            tv_kucun.setText("0" + item.getUnit_name());
        }
        // Both prices are set as raw strings, with no currency sign or AppUtils formatting, unlike
        // NewPhoneProductManageAdapter.
        tv_member_price.setText(item.getMember_price());
        tv_lingshoujia.setText(item.getSell_price());
        tv_pro_name.setText("【" + item.getBrand_name() + "】" + item.getName());
        // Only the first thumbnail is used. A null or empty list falls back to the literal "1"
        // path, as in NewPhoneProductManageAdapter.
        if (item.getThumb() != null && item.getThumb().size() > 0) {
            ImageUrl.setImageURL4(mContext, image_2, item.getThumb().get(0).getThumb(), 0);
        } else {
            ImageUrl.setImageURL4(mContext, image_2, "1", 0);
        }
    }

}
