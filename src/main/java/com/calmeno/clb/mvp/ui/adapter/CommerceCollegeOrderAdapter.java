/*
 * Binds one course order to a list row: order number, formatted order time, title, author, price
 * or the free label, and a purchase-type label. The is_pay flag chooses the status text, its
 * color, and the captions of the two action buttons. The adapter registers those two buttons as
 * child-click targets, and the host handles the clicks.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeOrder;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * Rows use the commercecollegeorder_item layout. The BindView fields are not read by convert; each
 * view is looked up again from the holder on every bind.
 */
public class CommerceCollegeOrderAdapter  extends BaseQuickAdapter<CommerceCollegeOrder, BaseViewHolder> {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_odernum)
    TextView tvOdernum;
    @BindView(R.id.tv_odertime)
    TextView tvOdertime;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_xaingqign)
    TextView tvXaingqign;
    @BindView(R.id.tv_yixue)
    TextView tvYixue;
    @BindView(R.id.tv_zan)
    TextView tvZan;

    public CommerceCollegeOrderAdapter(List<CommerceCollegeOrder> dataList) {
        super(R.layout.commercecollegeorder_item, dataList);
    }



    /**
     * Runs for every bind, including recycled rows, so every text set here overwrites whatever the
     * previous order left in the view.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommerceCollegeOrder  order) {

        // The same two views act as pay and cancel when is_pay is "0", and as details and contact
        // when it is "1". Click handlers must read the order's state rather than the button label.
        baseViewHolder.addOnClickListener(R.id.tv_xaingqign);
        baseViewHolder.addOnClickListener(R.id.tv_kefu);
        TextView tv_odernum=baseViewHolder.getView(R.id.tv_odernum);
        TextView tv_odertime=baseViewHolder.getView(R.id.tv_odertime);
        TextView tv_title=baseViewHolder.getView(R.id.tv_title);
        TextView tv_title2=baseViewHolder.getView(R.id.tv_title2);
        TextView tv_title3=baseViewHolder.getView(R.id.tv_title3);
        TextView tv_price=baseViewHolder.getView(R.id.tv_price);
        TextView tv_quxiao=baseViewHolder.getView(R.id.tv_quxiao);
        TextView tv_kefu=baseViewHolder.getView(R.id.tv_kefu);
        TextView tv_xaingqign=baseViewHolder.getView(R.id.tv_xaingqign);

        ImageView iv=baseViewHolder.getView(R.id.iv);

        tv_odernum.setText("订单编号:"+order.getOrdernum());
        // inputtime must be a numeric string; Long.parseLong throws NumberFormatException on
        // anything else, including null. TimeUtils.getTimeStrDate3 produces the displayed date.
        tv_odertime.setText("下单时间:" + TimeUtils.getTimeStrDate3(Long.parseLong(order.getInputtime())));
        tv_title.setText(order.getTitle());
        tv_title2.setText(order.getAuthor());
        // amount must parse as a float. "19.9" is greater than 0 and shows as "￥19.9" using the
        // raw string, while "0" or "0.00" shows the free label.
        if(Float.parseFloat(order.getAmount())>0){
            tv_price.setText("￥"+order.getAmount());

        }else {
            tv_price.setText("免费");

        }
        // The "0" block and the "1" block below each set the status text, its color, and both
        // button captions. Any other is_pay value leaves those views as the previous bind set
        // them.
        if(order.getIs_pay().equals("0")){
            tv_quxiao.setText("待付款");
            tv_xaingqign.setText("去支付");
            tv_quxiao.setTextColor(Color.parseColor("#F58624"));
            tv_kefu.setText("取消订单");

        }

        // Only type "1" gets the gift label; every other value, including an empty one, gets the
        // self-purchase label.
        if(order.getType().equals("1")){
            tv_title3.setText("赠送");
        }
        else{
            tv_title3.setText("自购");
        }
        if(order.getIs_pay().equals("1")){
            tv_quxiao.setText("已支付");
            tv_quxiao.setTextColor(Color.parseColor("#ABABAB"));
            tv_kefu.setText("联系客服");
            tv_xaingqign.setText("订单详情");
        }

        // The final argument 0 is passed to ImageUrl.setImageURL unchanged.
        ImageUrl.setImageURL(mContext, iv,  order.getThumb(), 0);
    }

}
