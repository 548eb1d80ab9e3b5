/*
 * Binds invite-activity entries of two item types: 1 shows a goods reward and 2 shows a coupon.
 * Each has a button whose text and background follow the entry's state. For state 1 it starts a
 * one-second CountDownTimer that writes the remaining time into tv_time. The timer is stored on
 * the view holder, so a rebind can cancel it, and in a SparseArray, so cancelAllTimers can stop
 * all of them. Type 1 timers live in countDownTimer and countDownMap, type 2 timers in
 * countDownTimer2 and countDownMap2.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinalwb.are.android.inner.Html;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.InviteActivitDetail;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.KLog;

import java.util.List;

public class InviteActivitItemAdapter extends BaseMultiItemQuickAdapter<InviteActivitDetail, InviteActivitItemAdapter.MyViewHolder> {

    /**
     * Holds type 1 timers keyed by the hash code of their row's tv_time view. Rebinding the same
     * recycled view therefore replaces its entry instead of adding a new one.
     */
    public SparseArray<CountDownTimer> countDownMap;
    /**
     * Holds type 2 timers, keyed the same way as countDownMap.
     */
    public SparseArray<CountDownTimer> countDownMap2;

    public InviteActivitItemAdapter(List<InviteActivitDetail> data) {
        super(data);
        // These numbers must match the item type each InviteActivitDetail reports, which selects
        // both the layout and the branch in convert.
        addItemType(1, R.layout.item_invite_system_layout);
        addItemType(2, R.layout.item_invite_coupon_layout);
        countDownMap = new SparseArray<>();
        countDownMap2 = new SparseArray<>();
    }

    @Override
    protected void convert(final MyViewHolder helper, InviteActivitDetail item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.addOnClickListener(R.id.btn_invite);
                helper.setText(R.id.tv_goodsname, item.getGoodsname());
                helper.setText(R.id.tv_task, item.getTask());
                helper.setText(R.id.tv_inventory, "奖品数量：" + item.getInventory());

                AppUtils.setPriceText(mContext, item.getPrice(), (TextView) helper.getView(R.id.tv_price));
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(com.calmeno.tatavet.R.id.iv_thumb), item.getThumb(), 0);
                setBtnBg((TextView) helper.getView(R.id.btn_invite), item);
                // getPeople must parse as an integer. More than one required invitee shows the
                // second header image; otherwise that image is removed from the layout with GONE.
                if (Integer.valueOf(item.getPeople()) > 1) {
                    helper.setGone(R.id.iv_header2, true);
                } else {
                    helper.setGone(R.id.iv_header2, false);
                }
                // Cancels any timer this holder carries from a previous item, so an old countdown
                // cannot keep writing into this row's tv_time.
                if (helper.countDownTimer != null) {
                    helper.countDownTimer.cancel();
                }
                // Made visible on every bind because state 2 hides tv_time and this view may be
                // recycled from such a row.
                helper.setVisible(com.calmeno.tatavet.R.id.tv_time, true);
                switch (item.getState()) {
                    case 0:
                        // State 0 shows how many invitees are needed, with the count in larger red
                        // text via HTML.
                        helper.setText(com.calmeno.tatavet.R.id.tv_time, Html.fromHtml("邀<font color=\"#ff361e\"><big>" + item.getPeople() + "</big></font>人购买可得"));
                        helper.setVisible(R.id.ll_header, false);
                        break;
                    case 1:
                        helper.setVisible(R.id.ll_header, true);
                        if (helper.countDownTimer != null) {
                            helper.countDownTimer.cancel();
                        }
                        //计算剩余时间
                        Long end = Long.valueOf(item.getEnd()) * 1000 - System.currentTimeMillis();
                        KLog.d("endend", "end=" + end + "  " + Long.valueOf(item.getEnd()) + "-" + System.currentTimeMillis() / 1000);
                        // The remaining time is getEnd, read as seconds, times 1000 minus the
                        // current time in milliseconds. If that is zero or negative, the timer
                        // calls onFinish at once and the row shows 活动已到期.
                        helper.countDownTimer = new CountDownTimer(end, 1000) {
                            public void onTick(long millisUntilFinished) {
                                // Splits the remaining milliseconds into days, hours, minutes and
                                // seconds, then folds days into hours. For example, 90,061,000 ms
                                // gives 1 day, 1 h, 1 min, 1 s and is shown as 剩余25:01:01.
                                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                                long hour = (millisUntilFinished - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                                long min = ((millisUntilFinished - day * (24 * 60 * 60 * 1000)
                                        - hour * (60 * 60 * 1000)) / (60 * 1000));
                                long s = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - min * (60 * 1000)) / 1000;
                                String time = "剩余" + getTimeUnit(day * 24 + hour) + ":" + getTimeUnit(min) + ":" + getTimeUnit(s);
                                helper.setText(com.calmeno.tatavet.R.id.tv_time, time);
                            }

                            public void onFinish() {
                                helper.setText(com.calmeno.tatavet.R.id.tv_time, "活动已到期");
                            }
                        }.start();
                        // Registered after start so cancelAllTimers can stop this countdown when
                        // the screen goes away.
                        countDownMap.put(helper.getView(com.calmeno.tatavet.R.id.tv_time).hashCode(), helper.countDownTimer);
                        break;
                    // State 2 hides both the header strip and the countdown text.
                    case 2:
                        helper.setVisible(R.id.ll_header, false);
                        helper.setVisible(com.calmeno.tatavet.R.id.tv_time, false);
                        break;
                }
                break;
            case 2:
                helper.addOnClickListener(R.id.btn_invite);
                helper.setText(R.id.tv_task, item.getTask());
                // Keeps the part before the first dot, so a deduction of "20.00" is shown as
                // 20元优惠券.
                helper.setText(R.id.tv_goodsname, item.getCouponderate().split("\\.")[0] + "元优惠券");
                helper.setText(R.id.tv_coupon_explain, "满" + item.getCouponenenough() + "可用");
                item.getDiscounttype();
                AppUtils.setPriceText4(mContext, item.getCouponderate(), helper.getView(R.id.tv_price), "#FFFFFF");

                if (Integer.valueOf(item.getPeople()) > 1) {
                    helper.setGone(R.id.iv_header2, true);
                } else {
                    helper.setGone(R.id.iv_header2, false);
                }
                setBtnBg((TextView) helper.getView(R.id.btn_invite), item);
                // Same cancel-before-rebind step as type 1, using the second timer field.
                if (helper.countDownTimer2 != null) {
                    helper.countDownTimer2.cancel();
                }
                helper.setVisible(com.calmeno.tatavet.R.id.tv_time, true);
                switch (item.getState()) {
                    case 0://未参加
                        helper.setText(com.calmeno.tatavet.R.id.tv_time, Html.fromHtml("邀<font color=\"#ff361e\"><big>" + item.getPeople() + "</big></font>人购买可得"));
                        helper.setText(R.id.tv_goodsname, item.getCouponderate().split("\\.")[0] + "元优惠券");
                        helper.setVisible(R.id.ll_header, false);
                        break;
                    case 1://已参加
                        helper.setVisible(R.id.ll_header, true);
                        if (helper.countDownTimer2 != null) {
                            helper.countDownTimer2.cancel();
                        }
                        //计算剩余时间
                        Long end = Long.valueOf(item.getEnd()) * 1000 - System.currentTimeMillis();
                        KLog.d("endend", "end=" + end + "  " + Long.valueOf(item.getEnd()) + "-" + System.currentTimeMillis() / 1000);
                        // Uses the same remaining-time calculation and formatting as the type 1
                        // countdown; an end time already past finishes immediately.
                        helper.countDownTimer2 = new CountDownTimer(end, 1000) {
                            public void onTick(long millisUntilFinished) {
                                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                                long hour = (millisUntilFinished - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                                long min = ((millisUntilFinished - day * (24 * 60 * 60 * 1000)
                                        - hour * (60 * 60 * 1000)) / (60 * 1000));
                                long s = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - min * (60 * 1000)) / 1000;

                                String time = "剩余" + getTimeUnit(day * 24 + hour) + ":" + getTimeUnit(min) + ":" + getTimeUnit(s);
                                helper.setText(com.calmeno.tatavet.R.id.tv_time, time);
                            }

                            public void onFinish() {
                                helper.setText(com.calmeno.tatavet.R.id.tv_time, "活动已到期");
                            }
                        }.start();
                        // Stored in the second map so cancelAllTimers also stops coupon
                        // countdowns.
                        countDownMap2.put(helper.getView(com.calmeno.tatavet.R.id.tv_time).hashCode(), helper.countDownTimer2);
                        break;
                    case 2://已结束
                        helper.setVisible(R.id.ll_header, false);
                        helper.setVisible(com.calmeno.tatavet.R.id.tv_time, false);
                        break;
                }
                break;
        }
    }

    /**
     * Pads values under 10 to two digits, so 5 gives "05". Larger values, including hour totals
     * above 99, are printed unchanged.
     */
    private String getTimeUnit(long cd) {
        if (cd < 10) {
            return 0 + "" + cd;
        }
        return cd + "";
    }

    /**
     * Cancels every timer in both maps without removing the entries. Cancelling a timer that has
     * already finished or been cancelled has no further effect.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
        if (countDownMap2 == null) {
            return;
        }
        int sizeB = countDownMap2.size();
        for (int i = 0; i < sizeB; i++) {
            CountDownTimer cdt = countDownMap2.get(countDownMap2.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * Carries the running countdown for the item the row currently shows, with one field per item
     * type, so convert can cancel it on rebind.
     */
    public class MyViewHolder extends BaseViewHolder {

        public CountDownTimer countDownTimer;
        public CountDownTimer countDownTimer2;

        public MyViewHolder(View view) {
            super(view);

        }
    }

    /**
     * Maps states 0, 1 and 2 to the labels 免费领, 去邀请 and 领取奖励, using the red background only for
     * state 2. Any other state leaves the button as it was.
     */
    private void setBtnBg(TextView btn, InviteActivitDetail detail) {
        switch (detail.getState()) {
            case 0:
                btn.setText("免费领");
                btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_award_record_bg));
                break;
            case 1:
                btn.setText("去邀请");
                btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_award_record_bg));
                break;
            case 2:
                btn.setText("领取奖励");
                btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_award_red));
                break;
        }
    }
}
