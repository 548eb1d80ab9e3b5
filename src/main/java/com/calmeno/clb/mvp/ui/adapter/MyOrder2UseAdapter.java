/*
 * Binds order rows by turning several status codes on each MyOrder into a state label, the text
 * and visibility of two action buttons, and an offline marker. convert fills the fixed fields,
 * then it either handles a failed group purchase directly or calls setTypeState. setTypeState
 * handles the payment flag and, for paid orders, calls setType for the shipping status. It applies
 * the payment-type overrides last, so those win over what setType set. Codes are compared with
 * equals on the field strings, so a null field throws NullPointerException.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MyOrder;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class MyOrder2UseAdapter extends BaseQuickAdapter<MyOrder, BaseViewHolder> {

    /**
     * type is used as the layout resource id for every row, not as an order category.
     */
    public MyOrder2UseAdapter(List<MyOrder> mInfos, int type) {
        super(type, mInfos);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrder item) {
        TextView tv_ordernum = helper.getView(R.id.tv_ordernum);
        TextView tv_state = helper.getView(R.id.tv_state);
        ImageView iv = helper.getView(R.id.iv);
        TextView tv_num = helper.getView(com.calmeno.tatavet.R.id.tv_num);
        TextView tv_gys = helper.getView(R.id.tv_gys);
        TextView tv_price1 = helper.getView(R.id.tv_price1);
        TextView tv_price2 = helper.getView(R.id.tv_price2);
        TextView tv_time = helper.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tv_fukuan = helper.getView(R.id.tv_fukuan);
        TextView tv_cancel = helper.getView(R.id.tv_cancel);
        TextView xianxia = helper.getView(R.id.xianxia);

        // Registers the two buttons for child clicks, so taps reach the adapter's item-child click
        // listener together with the row position.
        helper.addOnClickListener(R.id.tv_fukuan);
        helper.addOnClickListener(R.id.tv_cancel);
        tv_ordernum.setText("订单号：" + item.getOrdernumber());
        tv_price1.setText("总价：￥" + item.getOriprices());

        if (!TextUtils.isEmpty(item.getAgentname()))
            tv_gys.setText("供应商：" + item.getAgentname());
        else
            tv_gys.setText("");

        AppUtils.setPriceTextNoColor(mContext, item.getPrices(), tv_price2);
        tv_num.setText("共" + item.getNumbers() + "件商品");
        ImageUrl.setImageURL(mContext, iv, item.getThumb(), 5);


        // Order type 5 with group state 2 is settled here and skips setTypeState. The label
        // depends only on the refund flag, the main button becomes contact support, and the cancel
        // button and offline marker are hidden.
        if (item.getOrder_type().equals("5") && item.getPintuan_state().equals("2")) {//拼团
            tv_state.setText(item.getIsrefund().equals("1") ? "集采失败，已退款" : "集采失败，退款失败");
            tv_fukuan.setVisibility(View.VISIBLE);
            tv_fukuan.setText("联系客服");
            tv_cancel.setVisibility(View.GONE);
            xianxia.setVisibility(View.GONE);
        } else {
            setTypeState(item.getIspay(), item.getStatus(), tv_fukuan, tv_state, tv_cancel, item.getPaytype(), xianxia, item.getFlag(), item.getOrder_type(), item.getPintuan_state());
        }

    }

    private void setTypeState(String IsPay, String Status, TextView tv_fukuan, TextView tv_state,
                              TextView tv_cancel, String paytype, TextView xianxia, String flag, String order_type, String pintuan_state) {
        // The label is cleared first so that a recycled row never shows an older order's state
        // when no code below sets one.
        tv_state.setText("");
        if (IsPay.equals("0")) {
            tv_fukuan.setText("付款");
            tv_fukuan.setVisibility(View.VISIBLE);
            tv_state.setText("待付款");
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText("取消订单");
        } else {
            tv_cancel.setVisibility(View.GONE);
        }

        // Only paid orders (IsPay "1") go through setType. The main button is hidden first, and
        // setType shows it again for the statuses that need an action.
        if (IsPay.equals("1")) {
            tv_fukuan.setVisibility(View.GONE);
            setType(IsPay, Status, tv_fukuan, tv_state, flag, tv_cancel, order_type, pintuan_state);
        }
        if (IsPay.equals("2")) {
            tv_fukuan.setVisibility(View.GONE);
        }
        if (IsPay.equals("3")) {
            tv_fukuan.setVisibility(View.GONE);
        }
        if (IsPay.equals("6")) {
            tv_fukuan.setVisibility(View.GONE);
        }
        xianxia.setVisibility(View.GONE);
        if (paytype.equals("1")) {
            xianxia.setVisibility(View.GONE);
        }
        if (paytype.equals("7")) {
            xianxia.setVisibility(View.GONE);
        }
        if (paytype.equals("11")) {
            xianxia.setVisibility(View.GONE);
        }
        // Payment type 9 runs after setType and overwrites its button texts. The main button
        // becomes contact support, or confirm receipt for status 1. Statuses 2, 3 and 5 show the
        // stock-in text for flag 0, 1 or 2, with a contact-support cancel button. Example: IsPay
        // "1", Status "5", flag "1" ends with the pending stock-in text and both buttons shown.
        // Status "8" ends with both buttons hidden.
        if (paytype.equals("9")) {//线下
            if (IsPay.equals("0")) {
                tv_cancel.setVisibility(View.GONE);
            } else {
                tv_cancel.setVisibility(View.GONE);
            }
            tv_fukuan.setText("联系客服");
            xianxia.setVisibility(View.VISIBLE);

            if (Status.equals("1")) {
                tv_fukuan.setText("确认收货");
            }
            if (Status.equals("5") || Status.equals("3") || Status.equals("2")) {
                if (flag.equals("0"))
                    tv_fukuan.setText("一键入库");
                if (flag.equals("1"))
                    tv_fukuan.setText("待确定入库");
                if (flag.equals("2"))
                    tv_fukuan.setText("入库完成");
                tv_cancel.setVisibility(View.VISIBLE);
                tv_cancel.setText("联系客服");
            } else
                tv_cancel.setVisibility(View.GONE);
        }
    }

    private void setType(String IsPay, String Status, TextView tv_fukuan, TextView tv_state, String flag, TextView tv_cancel, String order_type, String pintuan_state) {

        // Statuses 0 and 4 both read as not shipped, with a contact-support button; the group-buy
        // block at the end may replace this label.
        if (Status.equals("0")) {//待发货
            tv_state.setText("未发货");
            tv_fukuan.setVisibility(View.VISIBLE);
            tv_fukuan.setText("联系客服");
        }

        if (Status.equals("1") && IsPay.equals("1")) {
            tv_fukuan.setVisibility(View.VISIBLE);
            tv_fukuan.setText("确认收货");
            tv_state.setText("已发货");
        }

        if (Status.equals("2") && IsPay.equals("1")) {
            tv_fukuan.setVisibility(View.VISIBLE);
            tv_fukuan.setText("确认收货");
            tv_state.setText("已收货（人工)");
        }

        if (Status.equals("3") && IsPay.equals("1")) {
            tv_fukuan.setVisibility(View.VISIBLE);
            tv_fukuan.setText("确认收货");
            tv_state.setText("已收货（自动）");
        }

        if (Status.equals("4")) {
            tv_state.setText("未发货");
            tv_fukuan.setVisibility(View.VISIBLE);
            tv_fukuan.setText("联系客服");
        }

        // The else below hides the cancel button for every status except 5. The group-buy block
        // must therefore stay after it, so that it can show its cancel button again.
        if (Status.equals("5")) { //客户确认收货
            tv_state.setText("客户确认收货");
            tv_fukuan.setVisibility(View.VISIBLE);
            if (flag.equals("0"))
                tv_fukuan.setText("一键入库");
            if (flag.equals("1"))
                tv_fukuan.setText("待确定入库");
            if (flag.equals("2"))
                tv_fukuan.setText("入库完成");
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText("联系客服");
        } else
            tv_cancel.setVisibility(View.GONE);

        // Statuses 8, 9 and 10 only set a label; the main button stays hidden as setTypeState left
        // it.
        if (Status.equals("8")) {
            tv_state.setText("已结算");
        }

        if (Status.equals("9")) {
            tv_state.setText("数据作废");
        }

        if (Status.equals("10")) {
            tv_state.setText("商家取消订单");
        }

        // For order type 5 with status 0 or 4, the group state picks the label. State 0 means paid
        // and waiting for the group to form, and it shows a cancel-group-buy button. State 1 means
        // the group formed and the order awaits shipping. Any other value means the group failed.
        if (Status.equals("0") || Status.equals("4")) {
            if (order_type.equals("5")) {
                if (pintuan_state.equals("0")) {
                    tv_state.setText("已付款，待成团");
                    tv_cancel.setVisibility(View.VISIBLE);
                    tv_cancel.setText("取消集采");
                } else if (pintuan_state.equals("1"))
                    tv_state.setText("集采成功，待发货");
                else
                    tv_state.setText("集采失败");
            }
        }

    }


}
