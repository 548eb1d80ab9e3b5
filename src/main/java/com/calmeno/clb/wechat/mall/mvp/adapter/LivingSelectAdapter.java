/*
 * Renders each LivingListData record into a wmall_living_sync_item row used for picking records:
 * name, purchase and retail price, sex label, status text and the first type-"1" image, plus a
 * select button whose look follows the record's check flag. This adapter only reads the flag and
 * never changes it, so the code handling the child clicks on delete, row and button must update it
 * and refresh the row.
 */
package com.calmeno.clb.wechat.mall.mvp.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.LivingListData;

import java.util.List;

public class LivingSelectAdapter extends BaseQuickAdapter<LivingListData, BaseViewHolder> {

    public LivingSelectAdapter(List<LivingListData> data) {
        super(R.layout.wmall_living_sync_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivingListData item) {
        // Re-registered on each bind so that the row, delete and select views reach the owner's
        // item-child click listener.
        helper.addOnClickListener(com.calmeno.tatavet.R.id.tvDelete).addOnClickListener(R.id.layoutMain).addOnClickListener(com.calmeno.tatavet.R.id.tvPutAway);
        helper.setGone(R.id.tvEdit, false);
        helper.setText(com.calmeno.tatavet.R.id.tvGoodsName, item.getName());
        helper.setText(R.id.tvPrimePrice, "进货价:" + item.getP_price());
        helper.setText(R.id.tvRetailPrice, "零售价:" + item.getSell_price());
        // A checked record offers "取消选择" on gray; an unchecked one offers "选择" on blue, so the
        // label always names the next action.
        if (item.isCheck()) {
            helper.setText(com.calmeno.tatavet.R.id.tvPutAway, "取消选择");
            helper.setBackgroundRes(com.calmeno.tatavet.R.id.tvPutAway, R.drawable.wmall_putaway_gray);
            helper.setTextColor(com.calmeno.tatavet.R.id.tvPutAway, ContextCompat.getColor(mContext, R.color.text_drak));
        } else {
            helper.setText(com.calmeno.tatavet.R.id.tvPutAway, "选择");
            helper.setBackgroundRes(com.calmeno.tatavet.R.id.tvPutAway, R.drawable.wmall_putaway_blue);
            helper.setTextColor(com.calmeno.tatavet.R.id.tvPutAway, ContextCompat.getColor(mContext, R.color.white));
        }
        // Only sex "1" gets the "-弟弟" suffix and blue text; any other value, null included, gets
        // "-妹妹".
        if ("1".equals(item.getSex())) {
            helper.setBackgroundRes(R.id.tvSex, R.drawable.new_common_bg_sex_y);
            helper.setTextColor(R.id.tvSex, ContextCompat.getColor(mContext, R.color.color_27D8FE));
            helper.setText(R.id.tvSex, item.getBreedname() + "-弟弟");
        } else {
            helper.setBackgroundRes(R.id.tvSex, R.drawable.new_common_bg_sex_x);
            helper.setText(R.id.tvSex, item.getBreedname() + "-妹妹");
            helper.setTextColor(R.id.tvSex, ContextCompat.getColor(mContext, R.color.color_FF859C));
        }
        // 0 未出售 1 已预定 2 已出售 3 已赠送 4已夭折
        switch (item.getState()) {
            // States outside "0" to "4" have no case, so tvStatus keeps its previous text for
            // them.
            case "0":
                helper.setText(R.id.tvStatus, "未出售");
                break;
            case "1":
                helper.setText(R.id.tvStatus, "已预定");
                break;
            case "2":
                helper.setText(R.id.tvStatus, "已出售");
                break;
            case "3":
                helper.setText(R.id.tvStatus, "已赠送");
                break;
            case "4":
                helper.setText(R.id.tvStatus, "已夭折");
                break;
        }
        // Stays empty unless some image entry has type "1"; only the first such entry is used.
        String url = "";
        for (LivingListData.LivingUrlBean bean : item.getLiving_url()) {
            if ("1".equals(bean.getType())) {
                url = bean.getUrl();
                break;
            }
        }
        ImageUrl.setImageURL(mContext, (ImageView) helper.getView(com.calmeno.tatavet.R.id.ivPicture), url, 0);
    }

}
