/*
 * Binds each Product to a tbcommodity_item table row that shows its id, name, barcode, sell price
 * and stock. The edit and delete buttons are registered as child clicks for the screen that owns
 * the adapter. The member price column depends on the shop Setting, which is read from the
 * UserManage singleton on every bind.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.Setting;

import java.util.List;

public class TbCommodityAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    public TbCommodityAdapter(List<Product> data){
        super(R.layout.tbcommodity_item,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        helper.addOnClickListener(R.id.tv_btnEdit);
        helper.addOnClickListener(R.id.tv_btnDelete);
        helper.setText(R.id.tv_number,item.id);
        helper.setText(com.calmeno.tatavet.R.id.tv_name,item.name);
        helper.setText(R.id.tv_bar_code,item.barcode);
        helper.setText(R.id.tv_price,item.sell_price);
        helper.setText(R.id.tv_inventory,item.numbers);
        TextView tv_member_price = helper.getView(R.id.tv_member_price);
        Setting mSetting = UserManage.getInstance().getSetting();
        // The member price is shown only when a Setting exists and its ismemberprice equals 1; in
        // any other case a fixed notice takes its place.
        if (mSetting!=null && 1 == mSetting.ismemberprice){
            tv_member_price.setText(item.member_price);
        }else {
            tv_member_price.setText("未开启会员价");
        }

    }
}
