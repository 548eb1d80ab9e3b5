/*
 * Binds one animal record row: name, member price, cost price behind a permission check, sex and
 * breed text, sale state label and a cover picture. The cover is the first media entry when that
 * entry's type is "1"; otherwise it is the bundled living_logo. Delete, edit and whole-row taps
 * are registered as child clicks for the owning screen.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;

import java.util.List;

public class LivingRecordAdapter extends BaseQuickAdapter<LivingListData, BaseViewHolder> {
    public LivingRecordAdapter(List<LivingListData> data) {
        super(R.layout.livingrecordadapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivingListData item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv);
        TextView tv_sex = (TextView) helper.getView(R.id.tv_sex);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_type = (TextView) helper.getView(R.id.tv_type);
        TextView tv_price = (TextView) helper.getView(R.id.tv_price);
        TextView tv_menber_price = (TextView) helper.getView(R.id.tv_menber_price);

      // The raw price is written first and then passed again to AppUtils.setPriceTextNoColorNo for
      // the same view.
      tv_menber_price.setText(""+item.getSell_price());
        AppUtils.setPriceTextNoColorNo(mContext,item.getSell_price(),tv_menber_price);




        tv_name.setText(item.getName());
        // The cost price is shown only when NewPermission.checkAccess grants "74" for this
        // context; otherwise a slash is shown. The else branch is needed so a recycled row never
        // keeps a previous item's price.
        if(NewPermission.checkAccess(mContext, "74")){
            AppUtils.setPriceTextNoColorNo(mContext,item.getP_price(),tv_price);
        }else{
            tv_price.setText("/");
        }



        Constants.setSexName(item.getBreedname(), item.getSex(), tv_sex);
        // The null and size checks come first, so get(0) is never reached on a missing or empty
        // list. A first entry whose type is not "1" falls back to the logo.
        if(item.getLiving_url() != null && item.getLiving_url().size() > 0 && item.getLiving_url().get(0).getType().equals("1")) {//圖片
            ImageUrl.setImageURL3(mContext, iv, item.getLiving_url().get(0).getUrl(), 0);
        }else{
            ImageUrl.setImageURLFromRes(mContext, iv, "1", R.mipmap.living_logo, 0);
        }
        // Constants.getLivingSaleTypeToName turns the state code into the label shown.
        tv_type.setText(Constants.getLivingSaleTypeToName(item.getState()));
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);
    }

}
