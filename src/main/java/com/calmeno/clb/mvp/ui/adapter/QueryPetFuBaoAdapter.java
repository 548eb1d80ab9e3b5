/*
 * Shows YSQueryStates merchant query results in querypetfubao_item rows. convert writes the
 * merchant number, shop name, user code, customer name and user status into five text views by id
 * through helper.setText.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.mvp.model.entity.YSQueryStates;
import com.calmeno.tatavet.R;

import java.util.List;

public class QueryPetFuBaoAdapter extends BaseQuickAdapter<YSQueryStates, BaseViewHolder> {
    /**
     * QueryPetFuBaoAdapter_ViewBinding fills these fields when it is constructed against a view.
     * convert does not read them.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(com.calmeno.clb.R.id.tv_name1)
    TextView tvName1;
    @BindView(com.calmeno.clb.R.id.tv_time1)
    TextView tvTime1;
    @BindView(com.calmeno.clb.R.id.tv_name2)
    TextView tvName2;
    @BindView(com.calmeno.clb.R.id.tv_time2)
    TextView tvTime2;

    public QueryPetFuBaoAdapter(List<YSQueryStates> data) {
        super(com.calmeno.clb.R.layout.querypetfubao_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final YSQueryStates item) {
        // Only the merchant number gets a label prefix (商户号); the other four values are shown as
        // they come.
        helper.setText(R.id.tv_name, "商户号 "+item.getMerchant_no());
        helper.setText(com.calmeno.clb.R.id.tv_name1, item.getShopname());
        helper.setText(com.calmeno.clb.R.id.tv_time1, item.getUsercode());
        helper.setText(com.calmeno.clb.R.id.tv_name2, item.getCustname());
        helper.setText(com.calmeno.clb.R.id.tv_time2, item.getUser_status());

    }
}
