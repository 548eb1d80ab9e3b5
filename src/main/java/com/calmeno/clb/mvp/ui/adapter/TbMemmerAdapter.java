/*
 * Binds each UserInfo to a tbmemmer_item member row with name, phone, card number, and a level
 * name that Constants.getLevelName2 derives from groupid. The value in the last column follows
 * mSort. setmSort changes that key and redraws every row, so the column shows the field that
 * matches the current sort key.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.ui.fragment.MembersFragment;
import com.calmeno.clb.utils.Constants;

import java.util.List;

public class TbMemmerAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * Starts as "0" until setmSort is called.
     */
    private String mSort = "0";

    public TbMemmerAdapter(List<UserInfo> data){
        super(R.layout.tbmemmer_item,data);
    }


    public void setmSort(String mSort){
        this.mSort = mSort;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
       TextView tv_menber_name = helper.getView(R.id.tv_menber_name);
       TextView tv_phone = helper.getView(com.calmeno.tatavet.R.id.tv_phone);
       TextView tv_memberCart = helper.getView(R.id.tv_memberCart);
       TextView tv_level = helper.getView(R.id.tv_level);
       TextView tv_balance = helper.getView(com.calmeno.tatavet.R.id.tv_balance);
       tv_menber_name.setText(item.truename);
       tv_phone.setText(item.phone);
       tv_memberCart.setText(item.cardnumber);
       tv_level.setText(Constants.getLevelName2(item.groupid));

        // The sort key is compared with the five entries of MembersFragment.arrSort. The first two
        // both show balance, the third shows consumeamount, the fourth consumenumber and the fifth
        // point. When the key matches none of them, this call leaves that column's text unset.
        if(TextUtils.equals(mSort, MembersFragment.arrSort[0])){
            tv_balance.setText(item.balance);
        }else if(TextUtils.equals(mSort, MembersFragment.arrSort[1])){
            tv_balance.setText(item.balance);
        }else if(TextUtils.equals(mSort, MembersFragment.arrSort[2])){
            tv_balance.setText(item.consumeamount);
        }else if(TextUtils.equals(mSort, MembersFragment.arrSort[3])){
            tv_balance.setText(item.consumenumber);
        }else if(TextUtils.equals(mSort, MembersFragment.arrSort[4])){
            tv_balance.setText(item.point);
        }


        // Registers the card, consume, pet and delete buttons as child clicks for the owning
        // screen.
        helper.addOnClickListener(R.id.tv_btnMemberCart);
        helper.addOnClickListener(R.id.tv_btnConsume);
        helper.addOnClickListener(R.id.tv_btnPet);
        helper.addOnClickListener(R.id.tv_btnDelete);


    }
}
