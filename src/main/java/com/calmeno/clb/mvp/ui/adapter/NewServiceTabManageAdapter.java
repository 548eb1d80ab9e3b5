/*
 * Binds each shop service record to one list row, filling the category, barcode, member price,
 * sell price, name and thumbnail, and registering child click targets. Taps on those targets reach
 * the list's item-child click listener with the tapped view's id. BaseQuickAdapter calls convert
 * once for each row it binds or rebinds.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;

import java.util.List;

public class NewServiceTabManageAdapter extends BaseQuickAdapter<ShopServiceManage, BaseViewHolder> {

    public NewServiceTabManageAdapter(List<ShopServiceManage> data) {
        // Every row inflates this single layout resource.
        super(R.layout.shopservicemanageadapter_tab_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopServiceManage item) {
        // The tapped view's id is what the item-child click listener uses to choose between
        // delete, edit and detail.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_detail);

        QMUIRadiusImageView2 imageView = (QMUIRadiusImageView2) helper.getView(R.id.image_2);
        TextView tv_pro_name = (TextView) helper.getView(R.id.tv_pro_name);
        TextView tv_lingshoujia = (TextView) helper.getView(R.id.tv_lingshoujia);
        TextView tv_member_price = (TextView) helper.getView(R.id.tv_member_price);
        TextView tv_feilei = (TextView) helper.getView(R.id.tv_feilei);
        TextView tv_tiaoxingma = (TextView) helper.getView(R.id.tv_tiaoxingma);

        tv_feilei.setText(item.getType_name());
        tv_tiaoxingma.setText(item.getBarcode());
        tv_member_price.setText(item.getMember_price());
        tv_lingshoujia.setText(item.getSell_price());
        tv_pro_name.setText(item.getName());
        // An empty or null thumbnail is swapped for the fixed string "1", so the loader gets a
        // non-empty value; the trailing 0 is passed through as given.
        ImageUrl.setImageURL3(mContext, imageView,TextUtils.isEmpty(item.getThumb())?"1":item.getThumb(),0);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        // The row root is also a child click target, so a tap on the whole row arrives through the
        // same path as the buttons.
        helper.addOnClickListener(R.id.main);

    }
}
