/*
 * Shows times-card usage records (StatCiCardBuckleEntity) in rows of
 * newtab_stat_membercicard_buckle_item through BaseQuickAdapter. The list holds the entity itself
 * rather than a nested ListsBean. convert runs for each shown row with a recycled holder and sets
 * every view on each call.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StatCiCardBuckleEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 次卡 -- 卡项消费
 */
public class NewTabStatMenberCiCardBuckleAdapter extends BaseQuickAdapter<StatCiCardBuckleEntity, BaseViewHolder> {

    public NewTabStatMenberCiCardBuckleAdapter(List<StatCiCardBuckleEntity> data) {
        super(R.layout.newtab_stat_membercicard_buckle_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatCiCardBuckleEntity item) {
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_truename = helper.getView(R.id.tv_truename);
        TextView tv_phone = helper.getView(com.calmeno.tatavet.R.id.tv_phone);
        TextView tv_manager_name = helper.getView(R.id.tv_manager_name);
        TextView tv_inputtime = helper.getView(R.id.tv_inputtime);
        TextView tv_ordernum = helper.getView(R.id.tv_ordernum);
        TextView tv_shop = helper.getView(R.id.tv_shop);
        TextView tv_counts = helper.getView(R.id.tv_counts);

        tv_name.setText(item.getName());
        tv_truename.setText(item.getTruename());
        tv_phone.setText(item.getPhone()+"");
        tv_ordernum.setText(item.getOrdernum());
        tv_manager_name.setText(item.getManager_name());
        // The counts value is shown as given, with no sign added, unlike the card balance list.
        tv_counts.setText(item.getCounts());
        tv_shop.setText(item.getShop_name());

        // A present inputtime is parsed with Long.valueOf and formatted by
        // TimeUtils.getTimeStrDate3. An empty one blanks the view.
        if (!TextUtils.isEmpty(item.getInputtime())){
            tv_inputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));
        }else {
            tv_inputtime.setText("");
        }

    }
}
