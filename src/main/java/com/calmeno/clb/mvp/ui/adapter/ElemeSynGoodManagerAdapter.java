/*
 * Binds ElemeGoodManageBean items into rows that show the listing's own photo, price in cents,
 * stock and status next to the bound local record held in clb_extra, plus a selectable toggle. The
 * toggle's look depends only on each item's isselect field, and taps on iv_select1 go to the
 * child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.utils.DataFormatUtils;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class ElemeSynGoodManagerAdapter extends BaseQuickAdapter<ElemeGoodManageBean, BaseViewHolder> {


    public ElemeSynGoodManagerAdapter(List<ElemeGoodManageBean> data) {
        super(R.layout.eleme_syn_good_manage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElemeGoodManageBean item) {
        ImageView imageView = helper.getView(R.id.iv_select1);
        helper.addOnClickListener(R.id.iv_select1);

        // Only the first photo is shown; getPhotos() is dereferenced without a check, so it must
        // be non-null.
        if (item.getPhotos().size() > 0) {
            ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), item.getPhotos().get(0).getUrl(), 0);
        }
        if (item.getPhotos().size() > 0) {
            ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), item.getPhotos().get(0).getUrl(), 0);
        }
        if (item.getClb_extra() != null) {
            // Local stock is parsed as a decimal and truncated, so "12.5" shows as 12, and a
            // malformed number throws NumberFormatException. An empty value is displayed as no
            // limit rather than as zero.
            int shengyu = StringUtils.isEmpty(item.getClb_extra().getNumbers()) ? 0 : (int) Double.parseDouble(item.getClb_extra().getNumbers());
            helper.setText(R.id.tv_eleme_price, "" + item.getClb_extra().getSell_price());
            helper.setText(R.id.tv_local_kucun, "本地库存:" + (StringUtils.isEmpty(item.getClb_extra().getNumbers()) ? "无限制" : shengyu));
        } else {
            helper.setText(R.id.tv_eleme_price, "未绑定");
            helper.setText(R.id.tv_local_kucun, "本地库存:未绑定");
        }
        // Sale price is in cents: 1250 becomes 12.5 before DataFormatUtils formats it.
        helper.setText(R.id.tv_price, DataFormatUtils.twoDecimal(item.getSale_price() / 100.0));
        helper.setText(R.id.tv_eleme_kucun, "库存:" + item.getLeft_num());
        helper.setText(com.calmeno.tatavet.R.id.tv_name, StringUtils.isEmpty(item.getName()) ? "无" : item.getName());
        helper.setText(R.id.tv_state, getStatusName(item.getStatus()));

        // Both branches set the state, so a recycled row never keeps another item's selection.
        if (item.isselect) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);

        }
    }

    /**
     * Maps status codes to labels: "1" on sale, "0" off the shelf, "3" sold out. Any other code
     * yields an empty string, and a null status throws NullPointerException from the string
     * switch.
     */
    public String getStatusName(String status) {
        String statusName = "";
        switch (status) {
            case "1":
                statusName = "销售中";
                break;
            case "0":
                statusName = "已下架";
                break;
            case "3":
                statusName = "已售罄";
                break;
        }
        return statusName;
    }
}
