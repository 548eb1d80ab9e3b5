/*
 * Shows the consume-list entries of a FosterDetail as swipeable rows with name, quantity, consume
 * time, discount and total price. Clicks on the drop, delete, add and number views go to the
 * adapter's item-child click listener, and tapping the row content toggles the row's swipe menu.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.guanaj.easyswipemenulibrary.State;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterDetail;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class SelectProductAdapter extends BaseQuickAdapter<FosterDetail.ConsumeListBean,BaseViewHolder> {


    public SelectProductAdapter(List<FosterDetail.ConsumeListBean> data) {
        super(R.layout.selectproduct,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, FosterDetail.ConsumeListBean item) {
        // Registering these ids routes their taps to whatever item-child click listener the owner
        // sets on this adapter.
        helper.addOnClickListener(R.id.cashier_item_drop);
        helper.addOnClickListener(R.id.tv_delect);
        helper.addOnClickListener(R.id.cashier_item_add);
        helper.addOnClickListener(R.id.item_number);
        // If any swipe menu state is cached, a tap only resets this row. Otherwise the tap opens
        // the right-side menu, but only when right swipe is allowed.
        helper.getView(com.lihang.R.id.content).setOnClickListener(view->{
            EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.es);
            //判断侧滑菜单状态
            if (EasySwipeMenuLayout.getStateCache()!= null) {
                // 已有打开的菜单时复位
                easySwipeMenuLayout.resetStatus();
            }else {
                // 否则展开菜单
                if (easySwipeMenuLayout.isCanRightSwipe()) {
                    easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });
        // Each text is set only when its source is non-empty; otherwise the view keeps whatever
        // text it already holds.
        if (!TextUtils.isEmpty(item.getName())) helper.setText(R.id.item_title,item.getName());
        if (!TextUtils.isEmpty(item.getNum())) helper.setText(R.id.item_number,item.getNum());
        // The price and time checks guard this line; the text comes from getInputtime, which is
        // parsed as a long, so a non-numeric time throws.
        if (!TextUtils.isEmpty(item.getPrice()) && !TextUtils.isEmpty(item.getInputtime()))  helper.setText(R.id.item_price,"消费时间 "+ TimeUtils.getTimeStrDate2(Long.parseLong(item.getInputtime())));
        // A ratio of "85" shows as "折扣 85%", and a price of "30" below shows as "总价 ￥30".
        if (!TextUtils.isEmpty(item.getRatio())) helper.setText(R.id.item_ratio,"折扣 "+item.getRatio()+"%");
        if (!TextUtils.isEmpty(item.getPrice()))  helper.setText(R.id.item_amount,"总价 ￥"+item.getPrice());
    }

}
