/*
 * Binds each LivingListData record into one wmall_living_manager_item row: name, purchase and
 * retail price, an on-shelf toggle styled by isonline, a sex label built from the breed name, a
 * status text from state, and the first image whose type is "1". Taps on delete, on the row and on
 * the toggle are not handled here; they are reported through the adapter's item-child click
 * callback.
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

public class LivingAdapter extends BaseQuickAdapter<LivingListData, BaseViewHolder> {

    public LivingAdapter(List<LivingListData> data) {
        super(R.layout.wmall_living_manager_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivingListData item) {
        // Registered on every bind so that a recycled holder still routes these three views to the
        // owner's item-child click listener.
        helper.addOnClickListener(com.calmeno.tatavet.R.id.tvDelete).addOnClickListener(R.id.layoutMain).addOnClickListener(com.calmeno.tatavet.R.id.tvPutAway);
        helper.setGone(R.id.tvEdit, false);
        helper.setText(com.calmeno.tatavet.R.id.tvGoodsName, item.getName());
        helper.setText(R.id.tvPrimePrice, "进货价:" + item.getP_price());
        helper.setText(R.id.tvRetailPrice, "零售价:" + item.getSell_price());
        // isonline "0" offers "上架" on a blue button with white text; any other value, null
        // included, offers "下架" on gray with dark text.
        if ("0".equals(item.getIsonline())) {
            helper.setText(com.calmeno.tatavet.R.id.tvPutAway, "上架");
            helper.setBackgroundRes(com.calmeno.tatavet.R.id.tvPutAway, R.drawable.wmall_putaway_blue);
            helper.setTextColor(com.calmeno.tatavet.R.id.tvPutAway, ContextCompat.getColor(mContext, R.color.white));
        } else {
            helper.setText(com.calmeno.tatavet.R.id.tvPutAway, "下架");
            helper.setBackgroundRes(com.calmeno.tatavet.R.id.tvPutAway, R.drawable.wmall_putaway_gray);
            helper.setTextColor(com.calmeno.tatavet.R.id.tvPutAway, ContextCompat.getColor(mContext, R.color.text_drak));
        }
        // Sex "1" gives the breed name plus "-弟弟" in the blue style; every other value, null
        // included, falls through to "-妹妹" in the other style.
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
            // State values other than "0" to "4" match no case and leave tvStatus as it was.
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
        // Stays empty when no entry has type "1"; the loop stops at the first match, so later
        // type-1 images are ignored.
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
