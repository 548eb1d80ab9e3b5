/*
 * Binds a product management row: brand-prefixed name, one combined spec-and-stock line, member
 * price, formatted sell price, first thumbnail, and a frequent-use icon drawn to the right of
 * tv_changyong. Delete, edit, main and tv_changyong are registered as child clicks. A screen can
 * therefore flip the item's frequent flag on a tv_changyong tap and rebind the row to refresh the
 * icon. Every field is rebuilt from the item on each bind, so recycled holders show only the
 * current product.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewPhoneProductManageAdapter extends BaseQuickAdapter<NewPhoneProductManage, BaseViewHolder> {


    public NewPhoneProductManageAdapter(List<NewPhoneProductManage> data) {
        super(R.layout.newphoneproductmanageadapter_item, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, NewPhoneProductManage item) {
        ImageView image_2 = helper.getView(R.id.iv);
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_guig_kucun = helper.getView(R.id.tv_guig_kucun);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_changyong = helper.getView(R.id.tv_changyong);
        TextView tv_menber_price = helper.getView(R.id.tv_menber_price);
        // Spec and stock are built into one buffer and set once. For example, spec "500g", numbers
        // "12" and unit "袋" give "规格型号：500g     库存数量：12袋". An empty spec becomes "无 " and empty
        // numbers become "0" before the unit.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(item.getSpec())) {
            stringBuffer.append("规格型号：" + item.getSpec());
        } else {
            stringBuffer.append("规格型号：" + "无 ");
        }
        if (!TextUtils.isEmpty(item.getNumbers())) {
            stringBuffer.append("     库存数量：" + item.getNumbers() + item.getUnit_name());
        } else {
            stringBuffer.append("     库存数量：" + "0" + item.getUnit_name());
        }
        tv_guig_kucun.setText(stringBuffer);
        tv_menber_price.setText("会员价: ￥" + item.getMember_price());
        // AppUtils.setPriceText formats the sell price into tv_price, while the member price above
        // is concatenated raw after its label.
        AppUtils.setPriceText(mContext, item.getSell_price(), tv_price);
        tv_name.setText("【" + item.getBrand_name() + "】" + item.getName());
        if (item.getThumb() != null && item.getThumb().size() > 0) {
            ImageUrl.setImageURL4(mContext, image_2, item.getThumb().get(0).getThumb(), 0);
        } else {
            // With no thumbnails, the literal "1" is passed as the path rather than an empty
            // value.
            ImageUrl.setImageURL4(mContext, image_2, "1", 0);
        }
        Drawable drawable_normal;
        // equals is called on getIs_frequent itself, so the value must be non-null. "1" selects
        // icon_ch_cy_dl, and any other value selects icon_ch_cy.
        if (item.getIs_frequent().equals("1")) {
            drawable_normal = mContext.getResources().getDrawable(R.mipmap.icon_ch_cy_dl);
        } else {
            drawable_normal = mContext.getResources().getDrawable(R.mipmap.icon_ch_cy);
        }
        // 这一步必须要做,否则不会显示.
        drawable_normal.setBounds(0, 0, drawable_normal.getMinimumWidth(), drawable_normal.getMinimumHeight());
        // The left, top and bottom slots are passed null, so any compound drawable there is
        // removed on each bind.
        tv_changyong.setCompoundDrawables(null, null, drawable_normal, null);//只放右边
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.tv_changyong);


    }

}
