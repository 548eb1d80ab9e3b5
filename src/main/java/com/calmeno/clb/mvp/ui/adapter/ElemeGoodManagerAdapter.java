/*
 * Binds one product row in a goods-management list: image, name, price, barcode, stock, local
 * stock and sale state. It also registers child clicks so the hosting screen can handle the bind,
 * shelve, edit, delete and whole-row taps. Whether the item carries extra local data decides the
 * bind label and the selected state of the sold-out area and the bind button. The layout's
 * selectors can then style bound and unbound rows differently.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.utils.DataFormatUtils;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class ElemeGoodManagerAdapter extends BaseQuickAdapter<ElemeGoodManageBean, BaseViewHolder> {


    public ElemeGoodManagerAdapter(List<ElemeGoodManageBean> goodsManageBeans) {
        super(R.layout.item_eleme_good_manage, goodsManageBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElemeGoodManageBean item) {
        LinearLayout ll_sold_out = helper.getView(R.id.ll_sold_out);
        TextView tv_bind = helper.getView(R.id.tv_bind);
        // Child clicks are registered on every bind, and the adapter's child-click listener
        // receives the view id to tell the five actions apart.
        helper.addOnClickListener(R.id.tv_bind);
        helper.addOnClickListener(R.id.tv_sole_state);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.main);

        // Only the first photo is shown; with an empty list the image view is cleared so a
        // recycled row shows no earlier picture. A null list throws here.
        if(item.getPhotos().size() > 0){
            ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good),item.getPhotos().get(0).getUrl(),0);
        }else{
            ((ImageView) helper.getView(R.id.iv_good)).setImageDrawable(null);
        }

        // A null or empty name shows a fixed placeholder instead of a blank field.
        helper.setText(com.calmeno.tatavet.R.id.tv_name, StringUtils.isEmpty(item.getName()) ? "无" : item.getName());
        // Sale price is held in cents and divided by 100.00 in floating point, so 1250 becomes
        // 12.5 and is formatted to two decimals.
        helper.setText(R.id.tv_price, DataFormatUtils.twoDecimal(item.getSale_price() / 100.00));
        helper.setText(com.calmeno.tatavet.R.id.tv_barcode, "条形码:" + item.getUpc());
        helper.setText(R.id.tv_kucun, "库存:" + item.getLeft_num());
        if(item.getClb_extra() != null){
            // Local stock arrives as a numeric string and is truncated, not rounded, so "7.9"
            // shows as 7. A null or non-numeric string throws.
            helper.setText(R.id.tv_local_kucun, "本地库存:" + (int)Double.parseDouble(item.getClb_extra().getNumbers()));
            helper.setText(R.id.tv_bind,"取消绑定");

            // Both branches set the selected flag explicitly, because a recycled holder would
            // otherwise keep the previous row's state.
            ll_sold_out.setSelected(false);
            tv_bind.setSelected(false);

        }else{
            helper.setText(R.id.tv_local_kucun, "本地库存:未绑定");
            helper.setText(R.id.tv_bind,"绑定");

            ll_sold_out.setSelected(true);
            tv_bind.setSelected(true);

        }

        // Status "1" offers the take-down action, and any other status, unknown ones included,
        // offers put-up. A null status throws here.
        if(item.getStatus().equals("1")){
            helper.setText(R.id.tv_sole_state, "下架");
        }else{
            helper.setText(R.id.tv_sole_state, "上架");
        }

        helper.setText(R.id.tv_state, getStatusName(item.getStatus()));
    }

    /**
     * Maps status codes 0, 1 and 3 to labels. Any other code gives an empty label, and a null
     * status throws in the switch.
     */
    public String getStatusName(String status) {
        switch (status) {
            case "0":
                return "已下架";
            case "1":
                return "销售中";
            case "3":
                return "已售罄";
        }
        return "";
    }
}
