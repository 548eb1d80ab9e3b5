/*
 * Binds recycled product entries to a product row: name, the two price texts, a thumbnail loaded
 * through ImageUrl, and the deleting operator and delete time. The name, price and image views are
 * fetched from the holder, while the operator and delete-time texts are written by view id through
 * BaseViewHolder.setText. tv_recover is registered so the host's item-child click listener
 * receives taps on it.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewRecycledProductEntity;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewRecycledProductAdapter extends BaseQuickAdapter<NewRecycledProductEntity, BaseViewHolder> {

    public NewRecycledProductAdapter(List<NewRecycledProductEntity> data) {
        super(R.layout.new_recycledproduct_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRecycledProductEntity item) {
        helper.addOnClickListener(R.id.tv_recover);
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_avg_price = helper.getView(R.id.tv_avg_price);
        TextView tv_sell_price = helper.getView(R.id.tv_sell_price);
        SelectableRoundedImageView iv = helper.getView(R.id.iv);
        tv_name.setText(item.getName());
        // Both prices are appended unformatted after their labels, exactly as the entity returns
        // them.
        tv_avg_price.setText("进价：" + item.getAvg_price());
        tv_sell_price.setText("售价：" + item.getSell_price());
        // Called on every bind with this item's thumb, so the image view is always handed the
        // current row's picture source.
        ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);

        // Operator and delete-time texts are set through the helper when present; otherwise
        // they are cleared so a reused row does not keep its old values.
        if (item.getDelete_manager() != null && !TextUtils.isEmpty(item.getDelete_manager())) {
            helper.setText(R.id.tv_handle_name, "操作人:" + item.getDelete_manager());
        } else {
            helper.setText(R.id.tv_handle_name, "");
        }
        // "0" counts as no delete time. Any other non-empty value must parse as a long before
        // getTimeStrDatehhmm formats it.
        if (!TextUtils.isEmpty(item.getDelete_time()) && !item.getDelete_time().equals("0")) {
            helper.setText(R.id.tv_del_time, "删除时间:" + TimeUtils.getTimeStrDatehhmm(Long.valueOf(item.getDelete_time())));
        } else {
            helper.setText(R.id.tv_del_time, "");
        }
    }
}
