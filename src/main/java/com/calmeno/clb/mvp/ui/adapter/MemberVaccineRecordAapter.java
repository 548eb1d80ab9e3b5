/*
 * Lists pets for a vaccine record. tv_name always gets the fixed label "宠物名：" (pet name), and
 * tv_time gets the pet's nickname. The annotated fields are filled only by
 * MemberVaccineRecordAapter_ViewBinding; convert looks views up through the helper instead.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.tatavet.R;

import java.util.List;

public class MemberVaccineRecordAapter extends BaseQuickAdapter<PetInfo, BaseViewHolder> {
    /**
     * These ids come from com.calmeno.tatavet.R, while the layout comes from com.calmeno.clb.R.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public MemberVaccineRecordAapter(List<PetInfo> data) {
        super(com.calmeno.clb.R.layout.membervaccine_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetInfo item) {
        // The label is constant for every row. Only the second view varies with the item.
        helper.setText(R.id.tv_name, "宠物名：");
        helper.setText(R.id.tv_time, item.getNickname());
    }
}
