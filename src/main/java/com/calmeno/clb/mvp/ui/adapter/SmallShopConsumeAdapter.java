/*
 * Binds SmallShopConsume.ListsBean entries into smallshopconsume_item rows through
 * BaseViewHolder.setText, by view id: order number, username, phone, delivery method, payment
 * name, amount and time. The @BindView fields name the same ids and are filled only when
 * SmallShopConsumeAdapter_ViewBinding is built for this adapter. convert works through the holder
 * alone.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SmallShopConsume;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class SmallShopConsumeAdapter extends BaseQuickAdapter<SmallShopConsume.ListsBean, BaseViewHolder> {
    @BindView(R.id.image)
    TextView image;
    @BindView(R.id.order1)
    TextView order1;
    @BindView(R.id.price3)
    TextView price3;
    @BindView(R.id.tv_discount4)
    TextView tvDiscount4;
    @BindView(R.id.time7)
    TextView time7;
    @BindView(R.id.name8)
    TextView name8;
    @BindView(R.id.time9)
    TextView time9;
    @BindView(R.id.name10)
    TextView name10;

    public SmallShopConsumeAdapter(List<SmallShopConsume.ListsBean> data) {
        super(R.layout.smallshopconsume_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallShopConsume.ListsBean item) {
        // Each setText looks up the view in the current row by id, so values always land in the
        // row being bound.
        helper.setText(R.id.order1,item.getOrder_sn());

        helper.setText(R.id.price3, item.getUsername());
        helper.setText(R.id.tv_discount4,item.getPhone());
        String shipping_method = item.getShipping_method();
        //string shipping_method 配送方式
        if (shipping_method.equals("1")) {
            helper.setText(R.id.time7,"送货上门");
        }
        if (shipping_method.equals("2")) {
            helper.setText(R.id.time7,"到店自提");
        }
        // The payment column shows whatever Constants.getPayNameWeiXin returns for payment_code.
        helper.setText(R.id.name8, Constants.getPayNameWeiXin(item.getPayment_code()));
        helper.setText(R.id.name10,"支付金额 " + item.getOrder_amount());
        // add_time is parsed as a long and formatted by TimeUtils.getTimeStrDate2. A null, empty
        // or non-numeric value throws NumberFormatException.
        helper.setText(R.id.time9,"时间 " + TimeUtils.getTimeStrDate2(Long.parseLong(item.getAdd_time())));

    }

}
