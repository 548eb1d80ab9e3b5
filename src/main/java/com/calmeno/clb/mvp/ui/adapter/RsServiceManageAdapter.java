/*
 * Binds shop services to rows showing an image, the name, the sell price formatted by
 * AppUtils.setPriceText, and the member price. The item's selected flag is reflected on two views.
 * Taps on the frequent, delete, edit and main views are registered as child clicks, and the
 * adapter's item child click listener handles them by view id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class RsServiceManageAdapter extends BaseQuickAdapter<ShopServiceManage,BaseViewHolder> {

    public RsServiceManageAdapter(@Nullable List<ShopServiceManage> data) {
        super(R.layout.rs_servicemanageadapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopServiceManage item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvMenberPrice = helper.getView(R.id.tv_menber_price);
        View rootView = helper.getView(R.id.rootView);
        View main = helper.getView(R.id.main);
        // The selected flag is applied to both the root and the main view, so selector backgrounds
        // on either follow item.isSelected().
        rootView.setSelected(item.isSelected());
        main.setSelected(item.isSelected());
        tvMenberPrice.setText("会员价: ￥"+item.getMember_price());
        AppUtils.setPriceText(mContext,item.getSell_price(),tvPrice);
        tvName.setText(item.getName());
        // Loads the thumbnail through ImageUrl.setImageURL3 with 0 as its last argument.
        ImageUrl.setImageURL3(mContext,iv,item.getThumb(),0);


        TextView changyong = helper.getView(R.id.tv_changyong);

        Drawable drawable;
        // getIs_frequent must not be null, because equals is called on it. The value "1" picks one
        // icon, and any other value picks the other.
        if(item.getIs_frequent().equals("1")){
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_ch_cy);
        }else {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_ch_sc);
        }
        changyong.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        // Clicks on these four ids reach the listener set with setOnItemChildClickListener, which
        // tells them apart by view id.
        helper.addOnClickListener(R.id.tv_changyong);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);

    }
}
