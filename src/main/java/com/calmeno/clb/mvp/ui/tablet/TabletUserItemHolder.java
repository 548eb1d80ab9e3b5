/*
 * Shows one member row from a UserInfo. setData writes the member's details and the first pet's
 * nickname into the bound views, and shows or hides four card icons by card type. Level names are
 * looked up in the level list held by the UserManage singleton. The constructor routes clicks on
 * several views to the holder's own onClick, and a click on the main layout also opens the swipe
 * layout.
 */
package com.calmeno.clb.mvp.ui.tablet;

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
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

import java.util.ArrayList;

public class TabletUserItemHolder extends BaseHolder<UserInfo> {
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
    @BindView(R.id.member_user_level)
    TextView tvLevel;
    @BindView(R.id.member_total)
    TextView tvTotal;
    @BindView(R.id.member_yu_er)
    TextView tvYuEr;
    @BindView(R.id.member_j_f)
    TextView tvJiFen;
    @BindView(R.id.member_c_z)
    TextView tvChongZhi;
    @BindView(R.id.member_note)
    TextView tvNote;
    @BindView(R.id.main)
    LinearLayout mLayout;
    @BindView(R.id.edit)
    TextView tvCancel;
    @BindView(R.id.history)
    TextView tvHistory;
    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;

    /**
     * initListener uses the view fields, so they must already be set when it runs here at the end
     * of the constructor.
     */
    public TabletUserItemHolder(View parent) {
        super(parent);

        initListener();
    }

    @Override
    public void setData(UserInfo data, int position) {

        // Only the first pet's nickname is shown. A null or empty pet list clears the text, so a
        // recycled row doesn't keep an earlier member's pet name.
        if (data != null && data.petlists != null && data.petlists.size() > 0) {
            tvPetName.setText(data.petlists.get(0).getNickname());
        } else {
            tvPetName.setText("");
        }
        tvCard.setText(data.cardnumber);
        tvUserPhone.setText(data.phone);
        tvUserName.setText(data.truename);
        tvLevel.setText(getLevelName(data.groupid));
        // Each amount is appended to a label by string concatenation, so a null value shows as the
        // text null after the label.
        tvTotal.setText("总消费 " + data.consumeamount);
        tvYuEr.setText("余额 " + data.balance);
        tvJiFen.setText("积分 " + data.point);
        tvNote.setText("开卡店铺  " + data.shopname);

        // Each of the four icons is visible only when at least one card in cardlists has exactly
        // that type string. For example, cards with types "1" and "11" show tvCard2 and tvCard4
        // and hide the other two.
        if (contains(data.cardlists, "0")) tvCard1.setVisibility(View.VISIBLE);
        else tvCard1.setVisibility(View.GONE);
        if (contains(data.cardlists, "1")) tvCard2.setVisibility(View.VISIBLE);
        else tvCard2.setVisibility(View.GONE);
        if (contains(data.cardlists, "9")) tvCard3.setVisibility(View.VISIBLE);
        else tvCard3.setVisibility(View.GONE);
        if (contains(data.cardlists, "11")) tvCard4.setVisibility(View.VISIBLE);
        else tvCard4.setVisibility(View.GONE);

    }

    private boolean contains(ArrayList<CardInfo> list, String type) {
        // A null list or an empty type gives false. TextUtils.equals is null-tolerant, so a card
        // with a null cardtype simply doesn't match a non-empty type.
        if (list == null || TextUtils.isEmpty(type)) return false;
        for (CardInfo item : list
                ) {
            if (TextUtils.equals(item.cardtype, type)) return true;
        }

        return false;
    }

    // Falls back to the raw id when no matching level is known.
    private String getLevelName(String id) {
        // Ids are compared as strings, so id "3" matches a level whose getId() gives 3. The first
        // match wins.
        String result = id;
        ArrayList<UserLevel> mList = UserManage.getInstance().getUserLevels();
        if (mList != null) {
            for (UserLevel item : mList
                    ) {
                if (TextUtils.equals(id, String.valueOf(item.getId()))) {
                    result = item.getName();
                    break;
                }
            }
        }
        return result;
    }


    /**
     * The holder keeps nothing that needs releasing.
     */
    @Override
    protected void onRelease() {

    }

    /**
     * Every listener passes the tapped view to the holder's onClick, so whoever handles it tells
     * views apart by id. Views not set up here, such as the balance and point texts, get no
     * listener from this holder.
     */
    private void initListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabletUserItemHolder.this.onClick(v);
            }
        };
        tvUserName.setOnClickListener(listener);
        tvLevel.setOnClickListener(listener);
        tvUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabletUserItemHolder.this.onClick(v);
            }
        });
        tvChongZhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabletUserItemHolder.this.onClick(v);
            }
        });

        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabletUserItemHolder.this.onClick(v);
                // After the click is forwarded, the main layout also opens swipeItemLayout.
                swipeItemLayout.open();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabletUserItemHolder.this.onClick(v);
            }
        });

        tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabletUserItemHolder.this.onClick(v);
            }
        });
    }
}
