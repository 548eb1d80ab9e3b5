/*
 * Shows a UserInfo row whose hint line, tvTis, depends on the act string given to the constructor.
 * setData fills points, card number, phone, birthday and balance behind labels, clearing each one
 * when empty. It then picks tvTis's text by act: birthday, last consume time, card valid time or
 * balance. act is fixed per holder, so every item bound to one holder uses the same hint.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.utils.TimeUtils;

public class MessageItemUserHolder extends BaseHolder<UserInfo> {

    @BindView(R.id.message_one_user)
    TextView tvUser;
    @BindView(R.id.message_one_ji_fen)
    TextView tvJiFen;
    @BindView(R.id.message_one_card)
    TextView tvCard;
    @BindView(R.id.message_one_phone)
    TextView tvPhone;
    @BindView(R.id.message_one_date)
    TextView tvDate;
    @BindView(R.id.message_one_yu_er)
    TextView tvYuEr;
    @BindView(R.id.message_one_tis)
    TextView tvTis;

    /**
     * Only "memberBirthday", "memberLoss", "cardValid" and "memberAmount" are matched in setData.
     * With any other value, setData never sets tvTis.
     */
    private String act;

    public MessageItemUserHolder(View itemView, String act) {
        super(itemView);
        this.act = act;
        // The send view is found by id, and its tap goes to the inherited onClick with the tapped
        // view.
        itemView.findViewById(R.id.message_one_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageItemUserHolder.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(UserInfo data, int position) {
        // Name is set without a check; the other fields are set when non-empty and cleared otherwise.
        tvUser.setText(data.truename);

        if (!TextUtils.isEmpty(data.point)) {
            tvJiFen.setText("积分 " + data.point);
        } else {
            tvJiFen.setText("");
        }

        if (!TextUtils.isEmpty(data.cardnumber)) {
            tvCard.setText("会员卡 " + data.cardnumber);
        } else {
            tvCard.setText("");
        }

        if (!TextUtils.isEmpty(data.phone)) {
            tvPhone.setText(data.phone);
        } else {
            tvPhone.setText("");
        }

        if (!TextUtils.isEmpty(data.birthday)) {
            tvDate.setText("生日 " + data.birthday);
        } else {
            tvDate.setText("");
        }

        if (!TextUtils.isEmpty(data.balance)) {
            tvYuEr.setText("余额 " + data.balance);
        } else {
            tvYuEr.setText("");
        }

        if (TextUtils.equals(act, "memberBirthday")) {
            // This branch repeats the birthday without an empty check, so it shows the label even
            // when birthday is empty.
            tvTis.setText("生日 " + data.birthday);
        } else if (TextUtils.equals(act, "memberLoss")) {
            // consumetime is turned into a year-month-day string by TimeUtils.getYMDFromLong
            // before the label is added.
            tvTis.setText("最后消费 " + TimeUtils.getYMDFromLong(data.consumetime));
        } else if (TextUtils.equals(act, "cardValid")) {
            tvTis.setText("到期时间 " + data.validtime);
        } else if (TextUtils.equals(act, "memberAmount")) {
            // For "memberAmount" the balance goes to tvTis, and tvYuEr is hidden so the balance is
            // not shown twice.
            tvTis.setText("余额 " + data.balance);
            tvYuEr.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRelease() {

    }
}
