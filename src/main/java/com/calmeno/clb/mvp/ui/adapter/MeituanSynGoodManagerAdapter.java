/*
 * Binds rows of a goods sync list that show platform stock next to local stock, plus picture,
 * name, price and sale state. The selection indicator is redrawn from the item's isselect field on
 * every bind, so selection lives in the data and survives view recycling. Only the first SKU
 * parsed from the Skus JSON is read.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerSkusBean;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class MeituanSynGoodManagerAdapter extends BaseQuickAdapter<MeituanGoodManagerListBean, BaseViewHolder> {

    public MeituanSynGoodManagerAdapter(List<MeituanGoodManagerListBean> datas) {
        super(R.layout.meituan_syn_good_manage_item1, datas);

    }

    @Override
    protected void convert(BaseViewHolder helper, MeituanGoodManagerListBean item) {
        // iv_select1 is both a child click target and the selection indicator.
        ImageView iv_select1 = helper.getView(R.id.iv_select1);

        helper.addOnClickListener(R.id.iv_select1);

        if (!StringUtils.isEmpty(item.getPicture())) {
            // Logs the raw picture string on every bind under the tag MeituanSynGoodManager.
            Log.d("MeituanSynGoodManager", item.getPicture());
            String[] urls = item.getPicture().split(",");
            if (urls.length == 0) {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), item.getPicture(), 0);
            } else {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), urls[0], 0);
            }
        } else {
            ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), null, 0);
        }
        // Gson yields null for null or empty Skus; the stock line then shows only its label.
        List<MeituanGoodManagerSkusBean> skuList = new Gson().fromJson(item.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
        }.getType());
        // Only the first SKU's stock is shown, and an empty stock reads as unlimited.
        if (skuList != null && skuList.size() > 0) {
            helper.setText(R.id.tv_kucun, "美团库存：" + (StringUtils.isEmpty(skuList.get(0).getStock()) ? "无限制" : skuList.get(0).getStock()));
        } else {
            helper.setText(R.id.tv_kucun, "美团库存：");
        }

        // Local_stock is appended as is, with no empty check, unlike the platform stock above.
        helper.setText(R.id.tv_local_kucun, "本地库存：" + item.getLocal_stock());
        helper.setText(com.calmeno.tatavet.R.id.tv_name, StringUtils.isEmpty(item.getName()) ? "无" : item.getName());
        helper.setText(R.id.tv_price, item.getPrice() + "");
        // Uses the same 0/1/3 mapping as the goods manager, but here the stock never overrides the
        // state.
        helper.setText(R.id.tv_state, getGoodState(item.getIs_sold_out()) + "");

        // Both branches set the flag, so a recycled view never keeps another row's selection.
        if( item.isselect){
            iv_select1.setSelected(true);
        }else {
            iv_select1.setSelected(false);
        }


    }

    /**
     * 0 on sale, 1 off shelf, 3 sold out; other codes give an empty string.
     */
    public String getGoodState(int state) {
        String statusStr = "";
        switch (state) {
            case 0:
                statusStr = "销售中";
                break;
            case 1:
                statusStr = "已下架";
                break;
            case 3:
                statusStr = "已售罄";
                break;
        }
        return statusStr;
    }

}
