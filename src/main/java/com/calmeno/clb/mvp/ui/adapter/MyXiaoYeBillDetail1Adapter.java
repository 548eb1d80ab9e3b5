/*
 * Binds bill detail entries to rows showing the loan number, the amount in the custom typeface, a
 * status text chosen from the repay status code, and an instalment label cut from the end of the
 * description.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MyXiaoYeBillDetail1;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class MyXiaoYeBillDetail1Adapter extends BaseQuickAdapter<MyXiaoYeBillDetail1.DetailsBean, BaseViewHolder> {
    public MyXiaoYeBillDetail1Adapter(List<MyXiaoYeBillDetail1.DetailsBean> data) {
        super(R.layout.item_myxiaoyebilldetail1adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyXiaoYeBillDetail1.DetailsBean item) {
        TextView tvOdernum = helper.getView(R.id.tv_odernum);
        TextView tvQi = helper.getView(R.id.tv_qi);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvTime = helper.getView(com.calmeno.tatavet.R.id.tv_time);
        tvOdernum.setText("编号" + item.getLoanNo());
        AppUtils.setTypeface(mContext, tvPrice);
        tvPrice.setText("￥" + item.getTradeAmount());
        // Only the codes "10", "11" and "21" set the status. Any other code leaves tvQi empty.
        tvQi.setText("");
        // getRepayStatus() must not be null. The three checks are separate ifs, but their codes
        // differ, so at most one sets the text.
        if (item.getRepayStatus().equals("10")) {
            tvQi.setText("还款中");
        }
        if (item.getRepayStatus().equals("11")) {
            tvQi.setText("已结清");
        }
        if (item.getRepayStatus().equals("21")) {
            tvQi.setText("已逾期");
        }

        // The description must have at least six characters. The last two give the total and the
        // two at length-6 to length-4 give the current instalment, skipping the two in between. A
        // description ending in "05ab12" gives "第05/12期". A shorter one throws
        // StringIndexOutOfBoundsException.
        String zonge = item.getDescription().substring(item.getDescription().length() - 2, item.getDescription().length());
        String start = item.getDescription().substring(item.getDescription().length() - 6, item.getDescription().length() - 4);
        tvTime.setText("第" + start + "/" + zonge + "期");
    }
}
