/*
 * Shows each CurrentRemind as a swipeable row with a title, remind person, phone, pet, remind and
 * appointment times, a sent status and an optional tv_weixin button. Taps on edit, delete, SMS and
 * tv_weixin go to the adapter's child-click listener. Tapping the row content opens or closes the
 * EasySwipeMenuLayout menu.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.guanaj.easyswipemenulibrary.State;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CurrentRemind;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class CurrentRemindConsumeAdapter extends BaseQuickAdapter<CurrentRemind, BaseViewHolder> {

    public CurrentRemindConsumeAdapter(List<CurrentRemind> data) {
        super(R.layout.currentremind_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrentRemind item) {
        // Type "0" shows only the name. Any other type appends a dash and the label that
        // AppUtils.getQuchongType1 returns for it.
        if (!item.getType().equals("0")) {
            helper.setText(R.id.order1, item.getName() + "-" + AppUtils.getQuchongType1(item.getType()));
        } else {
            helper.setText(R.id.order1, item.getName());
        }

        helper.setText(R.id.price3, "姓名 " + item.getRemindman());
        helper.setText(R.id.tv_discount4, "电话 " + item.getPhone());
        helper.setText(R.id.tv_privce5, "宠物 " + item.getPetname());
        // Both times are numeric strings parsed with Long.parseLong and formatted by
        // TimeUtils.getTimeStrDate3.
        helper.setText(R.id.tv_privce6, "提醒时间 " + TimeUtils.getTimeStrDate3(Long.parseLong(item.getRemindtime())));
        helper.setText(R.id.time7, "预约时间 " + TimeUtils.getTimeStrDate3(Long.parseLong(item.getBespeaktime())));
        // Only "1" and "0" set the status text. Any other value leaves whatever the recycled row
        // showed last; the openid checks below work the same way.
        if (item.getIssend().equals("1")) {
            helper.setText(R.id.name8, "已提醒");
        }
        if (item.getIssend().equals("0")) {
            helper.setText(R.id.name8, "未提醒");
        }
        if (item.getOpenid().equals("1")) {
            helper.getView(R.id.tv_weixin).setVisibility(View.VISIBLE);
        }
        if (item.getOpenid().equals("0")) {
            helper.getView(R.id.tv_weixin).setVisibility(View.GONE);
        }


        // Registered child views are reported through BaseQuickAdapter's child-click listener, so
        // the hosting screen handles these taps by position.
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delect);
        helper.addOnClickListener(R.id.tv_sms);
        helper.addOnClickListener(R.id.tv_weixin);
        // The content id comes from the com.lihang R class. If no menu state is cached and right
        // swipe is allowed, a tap opens the right menu; if a state is cached, it closes this row's
        // menu.
        View e = helper.getView(com.lihang.R.id.content);
        e.setOnClickListener(view -> {
            EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.es);
            if (EasySwipeMenuLayout.getStateCache() == null) {
                if (easySwipeMenuLayout.isCanRightSwipe()) {
                    easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);//right open
                }
            } else {
                easySwipeMenuLayout.resetStatus();//The closing menu
            }
        });
    }

}
