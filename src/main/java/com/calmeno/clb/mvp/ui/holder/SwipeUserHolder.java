/*
 * Fills one member row from a UserInfo. setData sets the name, phone, card number, first pet,
 * level name, balance and three two-line totals. It picks what tvYuEr shows from the sort key
 * given at construction, expands or collapses three detail sections from isExpand, and shows one
 * icon for each of four card types the member holds. Every tappable view forwards its click to the
 * holder's onClick. A tap on the main area also opens the swipe layout.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.ui.fragment.MembersFragment;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;

public class SwipeUserHolder extends BaseHolder<UserInfo> {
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
    @BindView(R.id.member_s_r)
    TextView tvShouRu;
    @BindView(R.id.member_total)
    TextView tvTotal;
    @BindView(R.id.member_j_f)
    TextView tvJiFen;
    @BindView(R.id.member_c_k)
    TextView tvCiKa;
    @BindView(R.id.member_t_j)
    TextView tvTongJi;
    @BindView(R.id.main)
    LinearLayout mLayout;
    @BindView(R.id.member_layout1)
    RelativeLayout mLayout1;
    @BindView(R.id.member_layout2)
    LinearLayout mLayout2;
    @BindView(R.id.member_layout3)
    RelativeLayout mLayout3;
    @BindView(R.id.member_note)
    TextView tvNote;
    @BindView(R.id.delete)
    TextView tvCancel;
    @BindView(R.id.chong_zhi)
    TextView tvChongZhi;
    @BindView(R.id.history)
    TextView history;
    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;
    /**
     * Font sizes of 21sp and 11sp, converted to pixels, and two colours. setData passes all four
     * to TextViewUtil.highlight for the value-and-label texts.
     */
    int px1 = (int) TextViewUtil.sp2px(BaseApplication.GetAppContext(), 21);
    int px2 = (int) TextViewUtil.sp2px(BaseApplication.GetAppContext(), 11);
    int color1 = Color.parseColor("#8b572a");
    int color2 = Color.parseColor("#666666");
    /**
     * Sort key chosen by the caller. setData compares it with the entries of
     * MembersFragment.arrSort to choose the tvYuEr text.
     */
    private String mSort;

    public SwipeUserHolder(View itemView, int drawable, int color, String sort) {
        super(itemView);
        // The drawable and colour are set once here, not in setData, so they stay the same for
        // every item this holder shows. A 0 for either keeps the layout's own style. tvYuEr is
        // used right after super(itemView), so the views must already be bound when that call
        // returns.
        mSort = sort;
        if (drawable != 0)
            tvYuEr.setBackgroundResource(drawable);
        if (color != 0)
            tvYuEr.setTextColor(color);
        initListener();
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(UserInfo data, int position) {
        // Only the first pet's nickname is shown. A null or empty pet list clears the text, so a
        // recycled row keeps no old name.
        if (data != null && data.petlists != null && data.petlists.size() > 0) {
            tvPetName.setText(data.petlists.get(0).getNickname());
        } else {
            tvPetName.setText("");
        }

        // The sort key sets what tvYuEr shows: index 0 the input date, 1 the balance, 2 the
        // consumed amount, 3 the consumption count, 4 the points. With mSort equal to arrSort[1]
        // and a balance of "120", the text becomes "余额 120". A key that matches none of the five
        // leaves the text as it was. So does an empty inputtime under key 0.
        if (TextUtils.equals(mSort, MembersFragment.arrSort[0])) {
            if (!TextUtils.isEmpty(data.inputtime))
                tvYuEr.setText(TimeUtils.getYMD(data.inputtime));
        } else if (TextUtils.equals(mSort, MembersFragment.arrSort[1])) {
            tvYuEr.setText("余额" + " " + data.balance);
        } else if (TextUtils.equals(mSort, MembersFragment.arrSort[2])) {
            tvYuEr.setText("金额" + " " + data.consumeamount);
        } else if (TextUtils.equals(mSort, MembersFragment.arrSort[3])) {
            tvYuEr.setText("次数" + " " + data.consumenumber);
        } else if (TextUtils.equals(mSort, MembersFragment.arrSort[4])) {
            tvYuEr.setText("积分" + " " + data.point);
        }
        tvCard.setText(data.cardnumber);
        tvUserPhone.setText(data.phone);
        tvUserName.setText(data.truename);
        // The raw group id is turned into a display name by getLevelName.
        tvLevel.setText(getLevelName(data.groupid));
        tvShouRu.setText(data.balance);
        // Each stat is a value followed by a label on a second line, for example "350\n总消费". This
        // string goes to highlight together with the colour and size pairs above.
        tvTotal.setText(TextViewUtil.highlight(data.consumeamount + "\n总消费", color1, color2, px1, px2));
        tvJiFen.setText(TextViewUtil.highlight(data.point + "\n积分", color1, color2, px1, px2));
        // The card count is written only when cardlists is non-null. A list of 3 cards gives
        // "3\n会员卡".
        if (data.cardlists != null)
            tvCiKa.setText(TextViewUtil.highlight(data.cardlists.size() + "\n会员卡", color1, color2, px1, px2));
        tvNote.setText(data.note);
        // One flag sets both the background of the main area and the visibility of all three
        // detail sections, so they stay in step.
        if (data.isExpand) {
            mLayout.setBackgroundResource(R.drawable.common_round_bg17);
            mLayout1.setVisibility(View.VISIBLE);
            mLayout2.setVisibility(View.VISIBLE);
            mLayout3.setVisibility(View.VISIBLE);
        } else {
            mLayout.setBackgroundResource(R.drawable.common_round_bg5);
            mLayout1.setVisibility(View.GONE);
            mLayout2.setVisibility(View.GONE);
            mLayout3.setVisibility(View.GONE);
        }
        // Each icon stands for one card type code: "0", "1", "9" and "11" map to tvCard1 through
        // tvCard4. A member with cards of types "1" and "11" shows the second and fourth icons and
        // hides the other two.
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
     * Scans the member's cards in order for an exact cardtype match and returns at the first hit.
     * A null list or an empty type gives false.
     */
    private boolean contains(ArrayList<CardInfo> list, String cardType) {
        if (list == null || TextUtils.isEmpty(cardType)) return false;
        for (CardInfo cardInfo : list) {
            if (TextUtils.equals(cardInfo.cardtype, cardType))
                return true;
        }
        return false;
    }

    /**
     * Looks up the group id among the levels held by UserManage, comparing it with each level's id
     * as a string. With groupid "3" and a level whose id is 3, that level's name is returned. When
     * nothing matches or there is no level list, the id itself is returned, so a null id gives
     * null.
     */
    private String getLevelName(String level) {
        ArrayList<UserLevel> userLevels = UserManage.getInstance().getUserLevels();
        if (userLevels != null) {
            for (UserLevel userLevel : userLevels) {
                if (TextUtils.equals(level, String.valueOf(userLevel.getId()))) {
                    return userLevel.getName();
                }
            }
        }
        return level;
    }

    /**
     * Wires the tappable views so the holder's onClick receives the clicked view unchanged. Name
     * and level share one listener. Each of the others gets its own listener that does the same.
     */
    private void initListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeUserHolder.this.onClick(v);
            }
        };
        tvUserName.setOnClickListener(listener);
        tvLevel.setOnClickListener(listener);
        tvUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeUserHolder.this.onClick(v);
            }
        });
        tvShouRu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeUserHolder.this.onClick(v);
            }
        });
        tvTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeUserHolder.this.onClick(v);
            }
        });
        tvJiFen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeUserHolder.this.onClick(v);
            }
        });
        tvCiKa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeUserHolder.this.onClick(v);
            }
        });
        tvTongJi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeUserHolder.this.onClick(v);
            }
        });
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeUserHolder.this.onClick(v);
                // After forwarding the click, the main area also calls open() on the swipe layout.
                swipeItemLayout.open();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeUserHolder.this.onClick(v);
            }
        });

        tvChongZhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeUserHolder.this.onClick(v);
            }
        });

        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeUserHolder.this.onClick(v);
            }
        });

    }
}
