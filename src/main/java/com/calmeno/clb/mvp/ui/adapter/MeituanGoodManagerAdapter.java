/*
 * Binds each product row of a managed goods list: picture, name, price, stock, sale state and
 * binding state. It also registers the row's buttons as child clicks for the owning screen. The
 * SKU list arrives as a JSON string in Skus, is parsed on every bind, and only its first entry is
 * read. The state label is written twice: first from is_sold_out through getGoodState, then
 * overwritten when the first SKU's stock is zero, so the order of these steps decides what shows.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class MeituanGoodManagerAdapter extends BaseQuickAdapter<MeituanGoodManagerListBean, BaseViewHolder> {

    public MeituanGoodManagerAdapter(List<MeituanGoodManagerListBean> datas) {
        super(R.layout.meituan_good_manage_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeituanGoodManagerListBean item) {
        LinearLayout ll_soldOut = helper.getView(R.id.ll_sold_out);
        TextView tv_bind = helper.getView(R.id.tv_bind);
        // Taps on these child views reach the adapter's child-click listener instead of the row
        // click, and the listener tells them apart by view id.
        helper.addOnClickListener(R.id.tv_bind);
        helper.addOnClickListener(R.id.tv_sole_state);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.main);
        if (!StringUtils.isEmpty(item.getPicture())) {
            // Picture may hold several comma-separated URLs, and only the first is shown; a value
            // made only of commas splits into an empty array, so the raw string is passed instead.
            String[] urls = item.getPicture().split(",");
            if (urls.length == 0) {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), item.getPicture(), 0);
            } else {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), urls[0], 0);
            }
        } else {
            // Null is still handed to the loader, so the image view is set on every bind.
            ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), null, 0);
        }
        // Gson returns null for a null or empty Skus string, which both size checks below guard
        // against.
        List<MeituanGoodManagerSkusBean> skuList = new Gson().fromJson(item.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
        }.getType());
        // Stock text is only filled when a SKU exists, otherwise it is cleared so a recycled view
        // does not keep its old text. An empty stock reads as unlimited.
        if (skuList != null && skuList.size() > 0) {
            helper.setText(R.id.tv_kucun, "库存：" + (StringUtils.isEmpty(skuList.get(0).getStock()) ? "无限制" : skuList.get(0).getStock()));
        } else {
            helper.setText(R.id.tv_kucun, "");
        }
        helper.setText(com.calmeno.tatavet.R.id.tv_name, StringUtils.isEmpty(item.getName()) ? "无" : item.getName());
        helper.setText(R.id.tv_price, item.getPrice() + "");
        helper.setText(R.id.tv_state, getGoodState(item.getIs_sold_out()) + "");
        // The button label is the action opposite to the current state: 1 (off shelf) offers
        // putting it on sale, 0 offers taking it down.
        if (item.getIs_sold_out() == 1) {
            helper.setText(R.id.tv_sole_state, "上架");
        } else if (item.getIs_sold_out() == 0) {
            helper.setText(R.id.tv_sole_state, "下架");
        }
        if (skuList != null && skuList.size() > 0) {
            // Stock is trimmed before the comparison, so " 0" also counts. For example,
            // is_sold_out 0 first gives the on-sale label, then stock "0" replaces it with the
            // sold-out label; an empty stock never overrides.
            if (!StringUtils.isEmpty(skuList.get(0).getStock()) && skuList.get(0).getStock().trim().equals("0")) {
                helper.setText(R.id.tv_state, "已售罄");
            }
        }
        // Bound rows offer unbinding and clear the selected flag on the sold-out area and the bind
        // button; unbound rows offer binding and set that flag, so the two cases look different.
        if (item.getIs_bind().equals("1")) {
            helper.setText(R.id.tv_bind, "取消绑定");
            ll_soldOut.setSelected(false);
            tv_bind.setSelected(false);
        } else if (item.getIs_bind().equals("0")) {
            helper.setText(R.id.tv_bind, "绑定");
            ll_soldOut.setSelected(true);
            tv_bind.setSelected(true);
        }
    }

    /**
     * Maps is_sold_out to a label: 0 on sale, 1 off shelf, 3 sold out; any other code, 2 included,
     * gives an empty string.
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
