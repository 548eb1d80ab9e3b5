/*
 * Binds inventory items to the stock-check list, showing the barcode, spec, stock quantity,
 * average cost, name and thumbnail, with a detail button as the child click target. Whether the
 * average price is visible depends on a permission check that runs against the adapter's context
 * on every bind.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

/**
 * 商品盘点
 */
public class NewTabCommodityInventoryAdapter extends BaseQuickAdapter<NewInventoryData, BaseViewHolder> {
    public NewTabCommodityInventoryAdapter(List<NewInventoryData> data) {
        super(R.layout.newtab_commodityinventory_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInventoryData item) {
        helper.addOnClickListener(R.id.tv_detail);

        QMUIRadiusImageView2 imageView = (QMUIRadiusImageView2) helper.getView(R.id.image_2);
        TextView tv_pro_name = (TextView) helper.getView(R.id.tv_pro_name);
        TextView tv_guige = (TextView) helper.getView(R.id.tv_guige);
        TextView tv_kucun = (TextView) helper.getView(R.id.tv_kucun);
        TextView tv_tiaoxingma = (TextView) helper.getView(R.id.tv_tiaoxingma);
        TextView tv_avg_price = (TextView) helper.getView(R.id.tv_avg_price);

        tv_tiaoxingma.setText(item.getBarcode());

        // An empty spec shows 无.
        if (!TextUtils.isEmpty(item.getSpec())) {
            tv_guige.setText(item.getSpec());
        } else {
            tv_guige.setText("无");
        }
        // This uses the same quantity rule as the other inventory rows. Empty becomes 无, a value
        // isFloat accepts is reparsed and reformatted, and anything else is shown unchanged.
        if (!TextUtils.isEmpty(item.getNumbers())) {
            if(AppUtils.isFloat(item.getNumbers())){
                tv_kucun.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            }else {
                tv_kucun.setText(item.getNumbers());
            }

        } else {
            tv_kucun.setText("无");
        }
        // The average price is shown raw here, without setPriceTextNormal, unlike the add and
        // storage rows.
        tv_avg_price.setText(item.getAvg_price());
        tv_pro_name.setText(item.getName());
        // This uses the setImageURL4 loader variant, and the thumbnail is passed without an empty
        // check.
        ImageUrl.setImageURL4(mContext, imageView, item.getThumb(), 0);


        // Visibility is set in both branches so a recycled row does not keep a price visibility
        // left from an earlier bind. The price is hidden whenever checkAccess2 denies code "78".
        if(!NewPermission.checkAccess2(mContext, "78")){
            tv_avg_price.setVisibility(View.GONE);
        }else {
            tv_avg_price.setVisibility(View.VISIBLE);
        }
    }
}
