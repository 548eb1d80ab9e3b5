/*
 * Binds pet records to swipe-menu rows through BaseQuickAdapter. Each row shows the pet's name, a
 * sex label chosen from breed and sex, a thumbnail with a mipmap fallback, and an age. The row
 * background shows the item's check state. Taps on delete, edit and main are registered as child
 * clicks, so the owner of the adapter handles them through the library's child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MemberPetListAdapter extends BaseQuickAdapter<MemberPetList,BaseViewHolder> {

    public MemberPetListAdapter(List<MemberPetList> data) {
        super(R.layout.memberpetlistadapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberPetList item) {
        ImageView ivPic = helper.getView(R.id.iv);
        // Uses the name id from the com.calmeno.tatavet R class, while the other views use
        // com.calmeno.clb.R.
        TextView tvName = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tvSex = helper.getView(R.id.tv_sex);
        TextView tvAge = helper.getView(R.id.tv_age);
        EasySwipeMenuLayout main = helper.getView(R.id.es);
        // Resets the age text before the branches below so a recycled row never shows the previous
        // pet's age. Every path below overwrites it anyway.
        tvAge.setText("年龄 ："+"");
        tvName.setText(item.getName());
        Constants.setSexName(item.getBreed(),item.getSex(),tvSex);
        ImageUrl.setImageURLFromRes(mContext,ivPic,TextUtils.isEmpty(item.getThumb())?"1":item.getThumb(),R.mipmap.pet_icon,0);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);
        // Both backgrounds are set explicitly so that a recycled row drops the selected look when
        // the new item is unchecked.
        if (item.isCheck()){
            main.setBackgroundResource(R.drawable.new_common_bg2_selete);
        }else {
            main.setBackgroundResource(R.drawable.new_common_bg2);
        }
        // An age is shown only when birthday is non-empty, not "0" and parses to a positive long.
        // Otherwise it reads "未填写" (not filled in). A non-numeric birthday makes Long.valueOf
        // throw a NumberFormatException.
        if (!TextUtils.isEmpty(item.getBirthday())&&!item.getBirthday().equals("0")){
            if (Long.valueOf(item.getBirthday())>0){
                tvAge.setText("年龄 ："+TimeUtils.getAgeYearsMouth(Long.valueOf(item.getBirthday())));
            }else {
                tvAge.setText("年龄 ："+"未填写");
            }
        }else {
            tvAge.setText("年龄 ："+"未填写");
        }
    }
}
