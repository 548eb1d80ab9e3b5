/*
 * Binds an animal row for a picking list: name, cost and member prices, sex and breed text, a
 * cover picture, and a select button whose look follows the item's isSelete flag. Unlike the
 * record list it shows the cost price with no permission check, and its image fallback is
 * pet_icon. Only the select button is registered, so taps on it reach the list's child-click
 * listener under the cb_selete id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;

import java.util.List;

public class LivingRecordSeleteAdapter extends BaseQuickAdapter<LivingListData, BaseViewHolder> {
    public LivingRecordSeleteAdapter(List<LivingListData> data) {
        super(R.layout.livingrecordadapter_selete_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivingListData item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv);
        TextView tv_sex = (TextView) helper.getView(R.id.tv_sex);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_price = (TextView) helper.getView(R.id.tv_price);
        TextView tv_type = (TextView) helper.getView(R.id.cb_selete);
        TextView tv_menber_price = (TextView) helper.getView(R.id.tv_menber_price);

        // The raw member price is written first and then passed to AppUtils.setPriceTextNoColorNo
        // for the same view.
        tv_menber_price.setText(""+item.getSell_price());
        AppUtils.setPriceTextNoColorNo(mContext,item.getP_price(),tv_price);
        AppUtils.setPriceTextNoColorNo(mContext,item.getSell_price(),tv_menber_price);



        tv_name.setText(item.getName());
        Constants.setSexName(item.getBreedname(),item.getSex(), tv_sex);
        // get(0) is reached only after the null and size checks. An empty list, or a first entry
        // whose type is not "1", shows pet_icon.
        if(item.getLiving_url() != null && item.getLiving_url().size() > 0 && item.getLiving_url().get(0).getType().equals("1")) {//圖片
            ImageUrl.setImageURL3(mContext, iv, item.getLiving_url().get(0).getUrl(), 0);
        }else{
            ImageUrl.setImageURLFromRes(mContext, iv, "s", R.mipmap.pet_icon, 0);
        }

        // Each branch sets both background and text, so a recycled row cannot mix the selected
        // look with the unselected label: 已选择 when selected, 选择 otherwise.
        if(item.isSelete()){
            tv_type.setBackgroundResource(R.drawable.select_living_item_bg_true);
            tv_type.setText("已选择");
        }else{
            tv_type.setBackgroundResource(R.drawable.select_living_item_bg_flase);
            tv_type.setText("选择");
        }
        helper.addOnClickListener(R.id.cb_selete);


    }
}
