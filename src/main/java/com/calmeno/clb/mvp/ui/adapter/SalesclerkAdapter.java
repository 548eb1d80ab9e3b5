/*
 * Shows one row per Salesclerk through BaseQuickAdapter, inflating salesclerk_item and filling
 * role, shop, sales amount, commission, name and phone in convert. The two amount fields are built
 * as HTML around a coloured currency value and rendered with Html.fromHtml; the other fields use
 * plain setText. The @BindView fields are set and cleared by SalesclerkAdapter_ViewBinding, while
 * convert writes through the holder's views.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Salesclerk;

import java.util.List;

public class SalesclerkAdapter extends BaseQuickAdapter<Salesclerk, BaseViewHolder> {

    /**
     * Filled by SalesclerkAdapter_ViewBinding from a source view and set back to null by its
     * unbind.
     */
    @BindView(R.id.sales_item_role)
    TextView tvRole;
    @BindView(R.id.sales_item_shop)
    TextView tvShop;
    @BindView(R.id.sales_item_value1)
    TextView tvValue1;
    @BindView(R.id.sales_item_value2)
    TextView tvValue2;
    @BindView(R.id.sales_item_name)
    TextView tvName;
    @BindView(R.id.sales_item_phone)
    TextView tvPhone;

    public SalesclerkAdapter(List<Salesclerk> data) {
        super(R.layout.salesclerk_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Salesclerk item) {

        // Each field is written when non-empty and cleared otherwise, so a recycled view keeps no
        // earlier text.
        if (!TextUtils.isEmpty(item.getGroupname())){
            helper.setText(R.id.sales_item_role, item.getGroupname());
        } else {
            helper.setText(R.id.sales_item_role, "");
        }
        if (!TextUtils.isEmpty(item.getShopname())){
            helper.setText(R.id.sales_item_shop, item.getShopname());
        } else {
            helper.setText(R.id.sales_item_shop, "");
        }
        // An empty or null sales amount clears the view; otherwise label and amount become HTML,
        // so an amount of 120 yields a font tag wrapping the currency sign and 120.
        if (!TextUtils.isEmpty(item.getAll_sell_amount())){
            TextView textView=helper.getView(R.id.sales_item_value1);
            String one = "销售额 \r <font color='#d0021b'>￥" + item.getAll_sell_amount()+"</font>";

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(one, Html.FROM_HTML_MODE_LEGACY));
            } else {
                textView.setText(Html.fromHtml(one));
            }
        } else {
            helper.setText(R.id.sales_item_value1, "");
        }
        // The commission follows the same rule as the sales amount: rendered as HTML when present,
        // cleared when empty.
        if (!TextUtils.isEmpty(item.getAll_csn())){
            TextView textView=helper.getView(R.id.sales_item_value2);
            String two = "所得提成 \n <font size='18' color='#d0021b'>￥" + item.getAll_csn()+"</font>";

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(two, Html.FROM_HTML_MODE_LEGACY));
            } else {
                textView.setText(Html.fromHtml(two));
            }
        } else {
            helper.setText(R.id.sales_item_value2, "");
        }
        if (!TextUtils.isEmpty(item.getTruename())){
            helper.setText(R.id.sales_item_name, item.getTruename());
        } else {
            helper.setText(R.id.sales_item_name, "");
        }
        if (!TextUtils.isEmpty(item.getPhone())){
            helper.setText(R.id.sales_item_phone, item.getPhone());
        } else {
            helper.setText(R.id.sales_item_phone, "");
        }
    }


}
