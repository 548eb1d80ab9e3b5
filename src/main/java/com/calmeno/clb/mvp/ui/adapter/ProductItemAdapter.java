/*
 * Binds selected-product rows inside a swipe-menu layout. Each row gets a type label chosen from
 * the item's type code, then name, quantity, prices, discount and subtotal, each with a fixed
 * prefix. Clicks on delete, edit, the minus and plus controls and the quantity go to the owner
 * through the adapter's child-click listener. A tap on the content area toggles the swipe menu.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.guanaj.easyswipemenulibrary.State;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class ProductItemAdapter extends BaseQuickAdapter<CurrentConsume, BaseViewHolder> {

    public ProductItemAdapter(List<CurrentConsume> data) {
        super(R.layout.selectproduct, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrentConsume item) {


        EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.es);
        // Decided per device, so every row takes the same branch and no reset is needed for
        // recycled rows.
        if (AppUtils.isPad(easySwipeMenuLayout.getContext())) {
            easySwipeMenuLayout.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        TextView tv_title = helper.getView(R.id.item_title);
        TextView tv_number = helper.getView(R.id.item_number);
        TextView tv_ratio = helper.getView(R.id.item_ratio);
        TextView tv_price = helper.getView(R.id.item_price);
        TextView tv_amount = helper.getView(R.id.item_amount);
        TextView tv_original_price = helper.getView(R.id.original_price);
        TextView tv_type = helper.getView(com.calmeno.tatavet.R.id.tv_type);

        helper.addOnClickListener(R.id.tv_delect);
        helper.addOnClickListener(R.id.edit);
        helper.addOnClickListener(R.id.cashier_item_drop);
        helper.addOnClickListener(R.id.cashier_item_add);
        // Registered on every bind; the library passes clicks on these ids to its child-click
        // listener with the row position.
        helper.addOnClickListener(R.id.item_number);
        // 点击内容区：有打开的侧滑菜单则关闭，否则打开右侧菜单
        helper.getView(com.lihang.R.id.content).setOnClickListener(v -> {
            // A non-null shared state cache means some menu is open, so the tap closes this row
            // instead; opening happens only when right swipe is allowed.
            if (EasySwipeMenuLayout.getStateCache() != null) {
                easySwipeMenuLayout.resetStatus();
            } else {
                if (easySwipeMenuLayout.isCanRightSwipe()) {
                    easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }

        });
        // Codes "0", "9", "10", "2" and "14" each get their own label, and any other code falls to
        // the service label; type must be non-null or equals throws.
        if (item.type.equals("0")) {
            tv_type.setText("商品");
        } else if (item.type.equals("9")) {
            tv_type.setText("疫苗商品");
        } else if (item.type.equals("10")) {
            tv_type.setText("驱虫商品");
        } else if (item.type.equals("2")) {
            tv_type.setText("寄养");
        } else if (item.type.equals("14")) {
            tv_type.setText("活体");
        } else {
            tv_type.setText("服务");
        }
        // Each field is only set when non-empty; empty fields clear the text so a recycled row
        // does not show the previous item's values.
        if (!TextUtils.isEmpty(item.name)) {

            tv_title.setText(item.name);
        } else {
            tv_title.setText("");
        }
        if (!TextUtils.isEmpty(item.numbers)) {

            tv_number.setText(item.numbers);
        } else {
            tv_number.setText("");
        }
        if (!TextUtils.isEmpty(item.prices)) {
            tv_price.setText("销售价 ￥" + item.prices);
        } else {
            tv_price.setText("");
        }
        if (!TextUtils.isEmpty(item.ratio)) {
            // ratio must parse as a double and is shown with two decimals in the default locale,
            // so "85" becomes "85.00" followed by a percent sign.
            tv_ratio.setText("折扣 " + String.format("%.2f", Double.valueOf(item.ratio)) + "%");
        } else {
            tv_ratio.setText("");
        }
        if (!TextUtils.isEmpty(item.amount)) {
            tv_amount.setText("小计 ￥" + item.amount);
        } else {
            tv_amount.setText("");
        }
        if (!TextUtils.isEmpty(item.ori_price)) {
            tv_original_price.setText("原价 ￥" + item.ori_price);
        } else {
            tv_original_price.setText("");
        }
    }
}
