/*
 * Binds each UserInfo to a tabuser_item row and shows the whole record in one text view. The
 * masked phone, real name, card number and pets are joined with hyphens, so the values a, b, c and
 * d appear as "a-b-c-d".
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.UserInfo;

import java.util.List;

public class TabUserAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public TabUserAdapter(List<UserInfo> data){
        super(R.layout.tabuser_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
       TextView tv_phone = helper.getView(com.calmeno.tatavet.R.id.tv_phone);
       tv_phone.setText(item.mask_phone+"-"+item.truename+"-"+item.cardnumber+"-"+item.pets);


    }
}
