/*
 * Binds each product to a row of tab_meituan_syn_manage_item. It shows the first SKU's stock,
 * parsed from the skus JSON with Gson, plus name, price and a sale-status label from getGoodState.
 * Edit, bind and delete are registered as child clicks for the host screen.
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
 * 美团商品同步管理
 */
public class TabMeituanSynManagerAdapter extends BaseQuickAdapter<MeituanGoodManagerListBean, BaseViewHolder> {
    public TabMeituanSynManagerAdapter(List<MeituanGoodManagerListBean> data) {
        super(R.layout.tab_meituan_syn_manage_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MeituanGoodManagerListBean item) {
        helper.addOnClickListener(R.id.tv_edit);//编辑
        helper.addOnClickListener(R.id.tv_bind);//绑定
        helper.addOnClickListener(R.id.tv_delete);//删除
        // A null skus skips parsing, and tv_kucun then shows "0".
        helper.setText(R.id.tv_kucun, "0");
        if(item.getSkus()!=null) {
            List<MeituanGoodManagerSkusBean> skusBeanList = new Gson().fromJson(item.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {}.getType());
            // Gson returns null for an empty skus string. That case, an empty list and an SKU with
            // an empty stock all keep the "0" written above.
            if (skusBeanList != null && skusBeanList.size() > 0) {
                helper.setText(R.id.tv_kucun, "" + (StringUtils.isEmpty(skusBeanList.get(0).getStock()) ? "0" : skusBeanList.get(0).getStock()));
            }
        }
        // An empty name is shown as 无.
        helper.setText(com.calmeno.tatavet.R.id.tv_name, StringUtils.isEmpty(item.getName()) ? "无" : item.getName());
        // Price is turned into text by concatenation, so a null price would show as "null".
        helper.setText(R.id.tv_price, item.getPrice() + "");
        //0 销售中 1已下架 3已售罄
        helper.setText(R.id.tv_status,  getGoodState(item.getIs_sold_out()));
    }

    /**
     * 商品状态
     * @param state
     * @return
     */
    public String getGoodState(int state){
        // Codes outside 0, 1 and 3, such as 2, return "", which leaves tv_status blank.
        String status="";
        switch (state){
            case 0:
                status="销售中";
                break;
            case 1:
                status="已下架";
                break;
            case 3:
                status="已售罄";
                break;
                default:
        }
        return status;
    }
}
