/*
 * Binds each Service to a tbservice_item row with its type name, name, barcode and sell price, and
 * registers edit and delete buttons as child clicks. Two columns are derived. The discount column
 * comes from the item's nodaze flag, and the member price column from the shop Setting, which is
 * read from UserManage on every bind.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.Setting;

import java.util.List;

public class TbServiceAdapter extends BaseQuickAdapter<Service, BaseViewHolder> {

    public TbServiceAdapter(List<Service> data){
        super(R.layout.tbservice_item,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Service item) {
        helper.addOnClickListener(R.id.tv_btnEdit);

        helper.addOnClickListener(R.id.tv_btnDelete);

        helper.setText(R.id.tv_classes,item.typename);
        helper.setText(com.calmeno.tatavet.R.id.tv_name,item.name);
        helper.setText(R.id.tv_bar_code,item.barcode);
        helper.setText(R.id.tv_price,item.sell_price);
        // A nodaze of exactly "0" shows the yes label; any other value shows no.
        if (item.nodaze.equals("0")){
            helper.setText(R.id.tv_discount,"是");
        }else {
            helper.setText(R.id.tv_discount,"否");
        }

        TextView tv_member_price = helper.getView(R.id.tv_member_price);
        Setting mSetting = UserManage.getInstance().getSetting();
        // Works as for products: the member price appears only when a Setting exists with
        // ismemberprice equal to 1.
        if (mSetting!=null && 1 == mSetting.ismemberprice){
            tv_member_price.setText(item.member_price);
        }else {
            tv_member_price.setText("未开启会员价");
        }

    }
}
