/*
 * Binds ShopServiceManage items for the ci-card list: thumbnail, name, sell price through
 * AppUtils.setPriceText, and member-price label. Unlike the service list adapter, it has no
 * frequent-use icon and passes the thumb straight to setImageURL3. Taps on delete, edit and the
 * main area go to the base adapter's child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class ShopServiceManageCiCardAdapter extends BaseQuickAdapter<ShopServiceManage, BaseViewHolder> {

    public ShopServiceManageCiCardAdapter(List<ShopServiceManage> data) {
        super(R.layout.shopservicemanageadapter_cicard_item, data);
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
        ImageUrl.setImageURL3(mContext,iv,item.getThumb(),0);

        // Only these three ids are forwarded from this row to the host's child-click listener.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);

    }
}
