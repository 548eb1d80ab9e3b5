/*
 * Binds the consumption records of a foster stay: item name, quantity, a goods-or-service label,
 * unit price, the entry time with the handling manager, and a thumbnail. The price is formatted by
 * AppUtils.setPriceTextNormal. The time is formatted by TimeUtils.getTimeStrDate2 after inputtime
 * is parsed as a long. The thumbnail loads through ImageUrl.setImageURL5 into a rounded image
 * view.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewFosterInfoData;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewFosterConsumeAdapter extends BaseQuickAdapter<NewFosterInfoData.ConsumeListBean, BaseViewHolder> {

    public NewFosterConsumeAdapter(List<NewFosterInfoData.ConsumeListBean> data) {
        super(R.layout.new_foster_consume_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFosterInfoData.ConsumeListBean item) {
        helper.addOnClickListener(R.id.main);
        TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_spec = (TextView) helper.getView(R.id.tv_spec);
        TextView tv_price = (TextView) helper.getView(R.id.tv_price);
        TextView tv_numbers = (TextView) helper.getView(R.id.tv_numbers);
        TextView tv_time = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_time);

        tv_name.setText(item.getName());
        // A num of 2 shows as "X2".
        tv_numbers.setText("X" + item.getNum());
        // type must be non-null; "0" labels the row as goods (商品) and every other value as a
        // service (服务).
        if (item.getType().equals("0")) {
            tv_spec.setText("类型：商品");
        } else {
            tv_spec.setText("类型：服务");
        }
        tv_price.setText("单价：" + AppUtils.setPriceTextNormal(item.getPrice()));
        // The time is cleared when inputtime is empty, and a non-numeric value throws in
        // Long.valueOf.
        if (!TextUtils.isEmpty(item.getInputtime())) {
            // The line reads the formatted time, then " | ", then the manager name.
            tv_time.setText(TimeUtils.getTimeStrDate2(Long.valueOf(item.getInputtime())) + " | " + item.getManager_name());
        } else {
            tv_time.setText("");
        }

        SelectableRoundedImageView iv = (SelectableRoundedImageView) helper.getView(R.id.iv);
        // The image is loaded on every bind, so a recycled row gets this item's thumbnail.
        ImageUrl.setImageURL5(mContext, iv, item.getThumb(), 0);
    }
}
