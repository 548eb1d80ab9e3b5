/*
 * Binds each product to a row of tab_meituan_good_manage_item. It parses the skus JSON string with
 * Gson to show the first SKU's stock, and sets name, price, category and the texts of the
 * sale-state and bind buttons from the item's flags. Bind, sale state, edit, delete and the whole
 * row are registered as child clicks for the host screen.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerSkusBean;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

/**
 * 美团管理
 */
public class TabMeituanGoodManagerAdapter extends BaseQuickAdapter<MeituanGoodManagerListBean, BaseViewHolder> {
    public TabMeituanGoodManagerAdapter(List<MeituanGoodManagerListBean> data) {
        super(R.layout.tab_meituan_good_manage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeituanGoodManagerListBean item) {
        helper.addOnClickListener(R.id.tv_bind);//绑定
        helper.addOnClickListener(R.id.tv_sole_state);//售卖状态
        helper.addOnClickListener(R.id.tv_edit);//编辑
        helper.addOnClickListener(R.id.tv_delete);//删除
        helper.addOnClickListener(R.id.main);
        // Gson returns null for a null or empty skus string, which the size check below handles
        // like an empty list.
        List<MeituanGoodManagerSkusBean> skusBeanList = new Gson().fromJson(item.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {}.getType());
        if (skusBeanList != null && skusBeanList.size() > 0) {
            // Only the first SKU's stock is shown, and an empty stock is shown as unlimited. When
            // the list is empty, tv_kucun is cleared.
            helper.setText(R.id.tv_kucun, StringUtils.isEmpty(skusBeanList.get(0).getStock()) ? "无限制" : skusBeanList.get(0).getStock() + "");
        } else {
            helper.setText(R.id.tv_kucun, "");
        }
        helper.setText(com.calmeno.tatavet.R.id.tv_name, StringUtils.isEmpty(item.getName()) ? "无" : item.getName());
        helper.setText(R.id.tv_price, item.getPrice() + "");
        // The button offers the opposite action: a sold-out flag of 1 shows 上架 and 0 shows 下架; any
        // other value leaves the button text unchanged.
        if (item.getIs_sold_out() == 1) {
            helper.setText(R.id.tv_sole_state, "上架");
        } else if (item.getIs_sold_out() == 0) {
            helper.setText(R.id.tv_sole_state, "下架");
        }
        // equals is called on is_bind, so it must be non-null; values other than "1" and "0" leave
        // the button text unchanged.
        if (item.getIs_bind().equals("1")) {
            helper.setText(R.id.tv_bind, "取消绑定");
        } else if (item.getIs_bind().equals("0")) {
            helper.setText(R.id.tv_bind, "绑定");
        }
        helper.setText(com.calmeno.tatavet.R.id.tv_category, item.getCategory_name());
    }
}
