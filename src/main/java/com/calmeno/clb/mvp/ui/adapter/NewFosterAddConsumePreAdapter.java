/*
 * Shows NewInventoryData products in the consume list's row layout as a read-only preview. The
 * ll_jia layout is always hidden, and the selected count is printed as a multiplier. The flag
 * given to the constructor decides whether the spec row and the stock text appear. Child click
 * targets are still registered, including the stepper views, so the host's item-child click
 * listener receives taps on whichever of them stay visible.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewFosterAddConsumePreAdapter extends BaseQuickAdapter<NewInventoryData,
        BaseViewHolder> {
    String flag = "";

    public NewFosterAddConsumePreAdapter(List<NewInventoryData> data, String flag) {
        super(R.layout.new_foster_addconsume_item, data);
        // flag must not be null, because convert calls equals on it for every row; the empty
        // default above is replaced here.
        this.flag = flag;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewInventoryData item) {
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.item_right);
        SelectableRoundedImageView iv = helper.getView(R.id.iv);
        TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_cost_price = (TextView) helper.getView(R.id.tv_cost_price);
        TextView tv_stock = (TextView) helper.getView(R.id.tv_stock);
        TextView tv_num = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_num);
        LinearLayout ll_jia = (LinearLayout) helper.getView(R.id.ll_jia);
        LinearLayout ll_spec = (LinearLayout) helper.getView(R.id.ll_spec);
        ll_jia.setVisibility(View.GONE);
        tv_num.setVisibility(View.VISIBLE);
        // The count is prefixed with X, so a selected count of 3 shows X3.
        tv_num.setText("X" + item.getSeletebNumbers());

        TextView tv_specifications = (TextView) helper.getView(R.id.tv_specifications);

        ImageUrl.setImageURL5(mContext, iv, item.getThumb(), 0);
        tv_name.setText(item.getName());
        AppUtils.setPriceText(mContext, item.getSell_price(), tv_cost_price);

        TextView dit_number = (TextView) helper.getView(R.id.tv_number);
        TextView dit_del = (TextView) helper.getView(R.id.tv_item_drop);
        TextView dit_add = (TextView) helper.getView(R.id.tv_item_add);

        helper.addOnClickListener(R.id.tv_number);
        helper.addOnClickListener(R.id.tv_item_drop);
        helper.addOnClickListener(R.id.tv_item_add);

        dit_number.setText(item.getSeletebNumbers());

        // This keeps the consume list's rule: a count of exactly 0 hides the minus button and the
        // number.
        if (item.getSeletebNumbers().equals("0")) {
            dit_del.setVisibility(View.GONE);
            dit_number.setVisibility(View.GONE);
        } else {
            dit_del.setVisibility(View.VISIBLE);
            dit_number.setVisibility(View.VISIBLE);
        }
        // Only flag 0 shows the spec row and fills the stock and spec. Any other flag hides
        // ll_spec and writes no stock text.
        if (flag.equals("0")) {
            ll_spec.setVisibility(View.VISIBLE);
            tv_stock.setText(item.getNumbers() + item.getUnit_name());
            if (TextUtils.isEmpty(item.getSpec())) {
                tv_specifications.setText("无");
            } else {
                tv_specifications.setText(item.getSpec());
            }
        } else {
            ll_spec.setVisibility(View.GONE);

        }
    }
}
