/*
 * Fills each payment row of a BaseQuickAdapter list from a PetFuBao1.ListsBean, turning the
 * payment code into a name and the input time into a date string. The library creates each row
 * from petfubao1_item and calls convert for the item it binds.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PetFuBao1;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * Shows payment records; status 1 shows paid, 2 refunded, and other values show an empty status
 * text.
 */
public class PetFuBao1Adapter extends BaseQuickAdapter<PetFuBao1.ListsBean, BaseViewHolder> {

    public PetFuBao1Adapter(List<PetFuBao1.ListsBean> datas) {
        super(R.layout.petfubao1_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetFuBao1.ListsBean item) {

        helper.setText(R.id.order1, item.getSubject())
                .setText(R.id.num2, Constants.getPayName(item.getPayment()))
                .setText(R.id.tv_privce5, item.getBody());
        // Cleared first so that a recycled row never keeps the previous item's status text.
        helper.setText(R.id.tv_privce6, "");
        if (item.getStatus().equals(1)) {
            helper.setText(R.id.tv_privce6, "支付成功");
        }

        if (item.getStatus().equals(2)) {
            helper.setText(R.id.tv_privce6, "已退款");
        }


        // inputtime must be a numeric string; Long.parseLong throws on anything else, null
        // included.
        helper.setText(R.id.time9, "消费时间 " + TimeUtils.getTimeStrDate2(Long.parseLong(item.getInputtime())));
        helper.setText(R.id.name10, "总额 " + item.getTotal_fee());
    }

    /**
     * These fields are filled and cleared by PetFuBao1Adapter_ViewBinding, while convert sets the
     * views through the holder.
     */
    @BindView(R.id.order1)
    TextView order1;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.tv_privce5)
    TextView tvPrivce5;
    @BindView(R.id.tv_privce6)
    TextView tvPrivce6;
    @BindView(R.id.time9)
    TextView time9;
    @BindView(R.id.name10)
    TextView name10;

}
