/*
 * Fills one member row of a list from a UserInfo: name, phone, card number, the first pet's
 * nickname, a level name, one metric picked by the sort key, and up to four card-type badges. The
 * constructor fixes the sort key, optionally restyles the metric view and routes phone taps to the
 * holder's inherited onClick. setData then runs on each bind. Level names come from the list held
 * by the UserManage singleton, and badges come from the user's card list.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.ui.fragment.MembersFragment;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;

public class UserCashierHolder extends BaseHolder<UserInfo> {

    @BindView(R.id.member_name)
    TextView tvUserName;
    @BindView(R.id.member_phone)
    TextView tvUserPhone;
    @BindView(R.id.member_card)
    TextView tvCard;

    @BindView(R.id.member_card1)
    ImageView tvCard1;

    @BindView(R.id.member_card2)
    ImageView tvCard2;

    @BindView(R.id.member_card3)
    ImageView tvCard3;

    @BindView(R.id.member_card4)
    ImageView tvCard4;

    @BindView(R.id.member_pet_name)
    TextView tvPetName;

    @BindView(R.id.member_yu_er)
    TextView tvYuEr;

    @BindView(R.id.member_user_level)
    TextView tvLevel;

    @BindView(R.id.main)
    LinearLayout mLayout;

    /**
     * Sort key given at construction; setData compares it with the entries of
     * MembersFragment.arrSort to pick the metric text.
     */
    private String mSort;

    public UserCashierHolder(View itemView, int background, int textColor, String sort) {
        super(itemView);
        mSort = sort;
        // A zero background or text colour keeps the styling the layout gives the metric view.
        if (background != 0) {
            tvYuEr.setBackgroundResource(background);
        }
        if (textColor != 0) {
            tvYuEr.setTextColor(textColor);
        }
        initListener();
    }

    @Override
    public void setData(UserInfo data, int position) {
        if (data != null && data.petlists != null && data.petlists.size() > 0) {
            tvPetName.setText(data.petlists.get(0).getNickname());
        } else {
            tvPetName.setText("");
        }
        // Exactly one arrSort entry can match mSort and pick the metric. If inputtime is empty
        // under the first key, or if no key matches, the text from an earlier bind stays in place.
        if (TextUtils.equals(mSort, MembersFragment.arrSort[0])) {
            if (!TextUtils.isEmpty(data.inputtime)) {
                tvYuEr.setText(TimeUtils.getYMD(data.inputtime));
            }
        } else if (TextUtils.equals(mSort, MembersFragment.arrSort[1])) {
            tvYuEr.setText("余额 " + data.balance);
        } else if (TextUtils.equals(mSort, MembersFragment.arrSort[2])) {
            tvYuEr.setText("金额 " + data.consumeamount);
        } else if (TextUtils.equals(mSort, MembersFragment.arrSort[3])) {
            tvYuEr.setText("次数 " + data.consumenumber);
        } else if (TextUtils.equals(mSort, MembersFragment.arrSort[4])) {
            tvYuEr.setText("积分 " + data.point);

        }
        tvCard.setText(data.cardnumber);
        tvUserPhone.setText(data.phone);
        tvUserName.setText(data.truename);
        tvLevel.setText(getLevelName(data.groupid));

        // Every bind sets each badge to either visible or gone, so a reused row does not keep an
        // earlier user's badges. The four checks are independent, so a user holding several card
        // types shows several badges.
        if (contains(data.cardlists, "0")) {
            tvCard1.setVisibility(View.VISIBLE);
        } else {
            tvCard1.setVisibility(View.GONE);
        }
        if (contains(data.cardlists, "1")) {
            tvCard2.setVisibility(View.VISIBLE);
        } else {
            tvCard2.setVisibility(View.GONE);
        }
        if (contains(data.cardlists, "9")) {
            tvCard3.setVisibility(View.VISIBLE);
        } else {
            tvCard3.setVisibility(View.GONE);
        }
        if (contains(data.cardlists, "11")) {
            tvCard4.setVisibility(View.VISIBLE);
        } else {
            tvCard4.setVisibility(View.GONE);
        }
    }

    /**
     * Scans linearly for a card whose cardtype equals id. A null list or an empty id gives false,
     * and a null cardtype counts as no match.
     */
    private boolean contains(ArrayList<CardInfo> cardinfo, String id) {
        if (cardinfo != null && !TextUtils.isEmpty(id)) {
            for (CardInfo card : cardinfo) {
                if (TextUtils.equals(card.cardtype, id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares the group id, as a string, with each level's id turned into a string and returns
     * the first match's name. With groupid "3" and a level of id 3, that level's name is shown.
     * With no match or no level list, the raw "3" is shown.
     */
    private String getLevelName(String id) {
        ArrayList<UserLevel> userLevels = UserManage.getInstance().getUserLevels();
        if (userLevels != null) {
            for (UserLevel userLevel : userLevels) {
                if (TextUtils.equals(id, String.valueOf(userLevel.getId()))) {
                    return userLevel.getName();
                }
            }
        }
        return id;
    }

    @Override
    protected void onRelease() {

    }

    private void initListener() {
        tvUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCashierHolder.this.onClick(v);
            }
        });
    }
}
