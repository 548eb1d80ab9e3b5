/*
 * Binds each product line of an order detail: name, quantity and price, with the price held in
 * cents and shown as units to two decimals.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ElemeOrderDetailEntity;
import com.calmeno.clb.utils.DataFormatUtils;

import java.util.List;

/**
 * 订单详情详情适配器
 */

public class ElemeOrderDetailAdapter extends BaseQuickAdapter<ElemeOrderDetailEntity.ProductsBean, BaseViewHolder> {

    public ElemeOrderDetailAdapter(List<ElemeOrderDetailEntity.ProductsBean> data) {
        super(R.layout.item_eleme_order_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElemeOrderDetailEntity.ProductsBean item) {
        // Concatenating with "" turns a null name into the text "null" rather than failing.
        helper.setText(com.calmeno.tatavet.R.id.tv_name,""+item.getProduct_name());
        helper.setText(com.calmeno.tatavet.R.id.tv_num,"数量："+item.getProduct_amount());
        // 990 cents is shown as 9.90.
        helper.setText(R.id.tv_price,""+ DataFormatUtils.twoDecimal((item.getProduct_price()/100.00)));
    }


}
