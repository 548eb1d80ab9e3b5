/*
 * Binds ShopServiceManage items to service rows. Each row shows a thumbnail, the name, the sell
 * price formatted by AppUtils.setPriceText, a member-price label and a frequent-use icon. The icon
 * beside the frequent-use text depends on whether is_frequent is "1". Taps on the frequent-use,
 * delete, edit and main views go through the base adapter's child-click listener, so the host
 * screen decides what each one does.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class ShopServiceManageAdapter extends BaseQuickAdapter<ShopServiceManage, BaseViewHolder> {

    public ShopServiceManageAdapter(List<ShopServiceManage> data) {
        super(R.layout.shopservicemanageadapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopServiceManage item) {
        ImageView iv =helper.getView(R.id.iv) ;
        TextView tv_name =helper.getView(com.calmeno.tatavet.R.id.tv_name) ;
        TextView tv_price =helper.getView(R.id.tv_price) ;
        TextView tv_menber_price =helper.getView(R.id.tv_menber_price) ;
        tv_menber_price.setText("会员价: ￥"+item.getMember_price()+"");
        AppUtils.setPriceText(mContext, item.getSell_price(), tv_price);

        tv_name.setText(item.getName());


        // When thumb is null or empty, setImageURL4 is called with the fixed string "1" in place
        // of the thumb.
        if (android.text.TextUtils.isEmpty(item.getThumb())) {
            ImageUrl.setImageURL4(mContext, iv, "1", 0);
        } else {
            ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
        }

        TextView tv_changyong =helper.getView(R.id.tv_changyong) ;

        Drawable drawable;
        // equals is called on the value, so is_frequent must not be null; any value other than "1"
        // selects the second icon.
        if (item.getIs_frequent().equals("1")) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_ch_cy_dl);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_ch_cy);

        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without bounds the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_changyong.setCompoundDrawables(null, null, drawable, null);

        // Each id registered here reaches the host's child-click listener together with the item
        // position.
        helper.addOnClickListener(R.id.tv_changyong);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);
    }
}
