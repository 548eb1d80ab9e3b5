/*
 * Binds an animal record as a tabular row: breed, input time, cost and retail prices, name, sale
 * state label and cover image. The prices are written as plain text, without the AppUtils
 * formatting the other animal lists use. Delete, edit and detail taps are registered first, and
 * then the views are filled.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class LivingRecordTabAdapter extends BaseQuickAdapter<LivingListData, BaseViewHolder> {
    public LivingRecordTabAdapter(List<LivingListData> data) {
        super(R.layout.livingrecordadapter_tab_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivingListData item) {
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_detail);
        ImageView iv_image = (ImageView) helper.getView(R.id.image_2);
        TextView tv_living_name = (TextView) helper.getView(R.id.tv_living_name);
        TextView tv_jinhuo_price = (TextView) helper.getView(R.id.tv_jinhuo_price);
        TextView tv_lingshoujia = (TextView) helper.getView(R.id.tv_lingshoujia);
        TextView tv_time = (TextView) helper.getView(R.id.tv_time);
        TextView tv_state = (TextView) helper.getView(R.id.tv_living_state);

        TextView tv_living_pinzhong = (TextView) helper.getView(R.id.tv_pinzhong);
        tv_living_pinzhong.setText(item.getBreedname());

        // Inputtime is a numeric string converted with Long.parseLong before TimeUtils formats it.
        // An empty or non-numeric value throws NumberFormatException.
        tv_time.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getInputtime())));

        // Prefixing the empty string turns the price into a String whatever its type. setText then
        // receives text, and an int is never read as a resource id.
        tv_lingshoujia.setText(""+item.getSell_price());
        tv_jinhuo_price.setText(""+item.getP_price());
        tv_lingshoujia.setText(""+item.getSell_price());
        tv_living_name.setText(item.getName());
        // Constants.getLivingSaleTypeToName maps the state code to the text shown in the state
        // column.
        tv_state.setText(Constants.getLivingSaleTypeToName(item.getState()));

        // get(0) is only reached after the null and size checks. With no entries, or a first entry
        // whose type is not "1", the bundled living_logo is shown.
        if(item.getLiving_url() != null && item.getLiving_url().size() > 0 && item.getLiving_url().get(0).getType().equals("1")) {//圖片
            ImageUrl.setImageURL3(mContext, iv_image, item.getLiving_url().get(0).getUrl(), 0);
        }else{
            ImageUrl.setImageURLFromRes(mContext, iv_image, "1", R.mipmap.living_logo, 0);
        }
    }

}
