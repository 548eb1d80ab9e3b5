/*
 * Binds each pay type to a row that has a name and an editable amount field. Rows whose act is
 * "integral_pay" also show the points-to-cash ratio, read from the current user, along with extra
 * labels and a divider. Other rows hide these three views.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.NewTabPayType;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

import java.util.List;

public class NewTabPayTypeSeleteAdapter extends BaseQuickAdapter<NewTabPayType, BaseViewHolder> {
    public NewTabPayTypeSeleteAdapter(List<NewTabPayType> data) {
        super(R.layout.newtabpaytypeseleteadapter_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewTabPayType item) {

        TextView tvJiFen = helper.getView(R.id.tv_jifen);
        TextView tvName2 = helper.getView(R.id.tv_name2);//积分兑换比例
        TextView tvName = helper.getView(R.id.tv_name);//支付方式名称
        View line = helper.getView(R.id.view_line);
        NewClearEditText cdit=helper.getView(R.id.cdit_price);

        // Registers the amount field for child clicks, so a tap on it reaches the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.cdit_price);

        // act must not be null, because equals is called on it. Only an exact "integral_pay" match
        // shows the points views.
        if(item.getAct().equals("integral_pay")){//积分支付方式
            // Builds the ratio label from cashier_ratio of UserManage's current user, so a user
            // must be set before this row is bound.
            tvName2.setText("（"+ UserManage.getInstance().getUser().cashier_ratio+"积分=1元） 余");

            tvJiFen.setVisibility(View.VISIBLE);
            tvName2.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);

        }else{//其他支付方式
            // The points views are hidden in this branch and shown in the other one. Because of
            // this, a recycled row does not keep them from a points row.
            tvJiFen.setVisibility(View.GONE);
            tvName2.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        tvName.setText(item.getName());

        // The field is reset to the item's price on each bind. Text typed into it stays only until
        // the row is bound again.
        cdit.setText(item.getPrice());

    }
}
