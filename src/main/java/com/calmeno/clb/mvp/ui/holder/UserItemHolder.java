/*
 * Binds a UserInfo into an expandable member row. The header shows name, phone, card number, level
 * name, a sort-dependent metric and card-type badges. A grid lists every pet. Balance, total
 * spend, points and card count show as summary figures, followed by a note. An isExpand flag on
 * the data shows or hides three detail sections. The constructor fixes the sort key, optionally
 * restyles the metric view and attaches listeners once. Those listeners forward each tap to the
 * holder's inherited onClick, and setData refills every view on each bind.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.calmeno.clb.mvp.ui.adapter.PetGridAdapter;
import com.calmeno.clb.mvp.ui.fragment.MembersFragment;
import com.calmeno.clb.mvp.ui.widget.GridViewForScrollView;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;

public class UserItemHolder extends BaseHolder<UserInfo> {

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

    @BindView(R.id.member_t_j)
    TextView tvTongJi;

    @BindView(R.id.member_s_r)
    TextView tvShouRu;

    @BindView(R.id.member_total)
    TextView tvTotal;

    @BindView(R.id.member_j_f)
    TextView tvJiFen;

    @BindView(R.id.member_c_k)
    TextView tvCiKa;

    @BindView(R.id.member_yu_er)
    TextView tvYuEr;

    @BindView(R.id.member_user_level)
    TextView tvLevel;

    @BindView(R.id.member_note)
    TextView tvNote;

    @BindView(R.id.member_layout_main)
    LinearLayout mLayout;

    @BindView(R.id.member_layout1)
    RelativeLayout mLayout1;

    @BindView(R.id.member_layout2)
    LinearLayout mLayout2;

    @BindView(R.id.member_layout3)
    RelativeLayout mLayout3;

    @BindView(R.id.edit)
    Button btnEdit;

    @BindView(R.id.delete)
    Button btnDelete;

    @BindView(R.id.grid_view_pet_list)
    GridViewForScrollView petList;

    /**
     * These fields convert font sizes of 21 sp and 11 sp to pixels through the application
     * context, once per holder. With color1 and color2 they are passed to TextViewUtil.highlight
     * for the summary figures.
     */
    int px1 = (int) TextViewUtil.sp2px(BaseApplication.GetAppContext(), 21);
    int px2 = (int) TextViewUtil.sp2px(BaseApplication.GetAppContext(), 11);
    int color1 = Color.parseColor("#8b572a");
    int color2 = Color.parseColor("#666666");
    /**
     * Sort key fixed at construction; setData compares it with MembersFragment.arrSort to choose
     * the metric text.
     */
    private String mSort;

    public UserItemHolder(View itemView, int background, int textColor, String sort) {
        super(itemView);
        mSort = sort;
        // A zero background or text colour keeps the layout's own styling on the metric view.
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
        Log.e("print", "UserItemHolder: " + data.toString());
        if (data != null && data.petlists != null && data.petlists.size() > 0) {
            // Two parallel arrays sized to the pet count are filled. Every entry gets the same
            // icon, and entry i gets pet i's nickname, so two pets give {xizao, xizao} and their
            // two nicknames.
            int[] res = new int[data.petlists.size()];
            String[] petName = new String[data.petlists.size()];
            for (int i = 0; i < data.petlists.size(); i++) {
                res[i] = R.mipmap.xizao;
                petName[i] = data.petlists.get(i).getNickname();
            }
            // Each bind builds a new adapter. Taps inside the grid pass the tapped view on to the
            // holder's onClick.
            PetGridAdapter adapter = new PetGridAdapter(res, petName, petList.getContext(), new PetGridAdapter.PetListener() {
                @Override
                public void onClick(View v) {
                    UserItemHolder.this.onClick(v);
                }
            });
            petList.setAdapter(adapter);
            petList.setVisibility(View.VISIBLE);
        } else {
            // With a null or empty pet list the grid is hidden, so a reused row does not show an
            // earlier user's pets.
            petList.setVisibility(View.GONE);
        }

        // A sort key matching none of arrSort 0 to 4 leaves the previous text in place; an empty
        // inputtime clears it.
        if (TextUtils.equals(mSort, MembersFragment.arrSort[0])) {
            if (!TextUtils.isEmpty(data.inputtime)) {
                tvYuEr.setText(TimeUtils.getYMD(data.inputtime));
            } else {
                tvYuEr.setText("");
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

        // Balance goes in unchanged. The other three figures join a value and a label with a
        // newline, which puts them on two lines: a consumeamount of 120 gives "120", a line break,
        // then the label. highlight receives both colours and both sizes.
        tvShouRu.setText(data.balance);
        tvTotal.setText(TextViewUtil.highlight(data.consumeamount + "\n总消费", color1, color2, px1, px2));
        tvJiFen.setText(TextViewUtil.highlight(data.point + "\n积分", color1, color2, px1, px2));
        // Without card lists the card count shows zero.
        if (data.cardlists != null)
            tvCiKa.setText(TextViewUtil.highlight(data.cardlists.size() + "\n会员卡", color1, color2, px1, px2));
        else
            tvCiKa.setText(TextViewUtil.highlight(0 + "\n会员卡", color1, color2, px1, px2));

        tvNote.setText(data.note);
        // Both branches set the background and all three sections, so a reused row always matches
        // the current item's isExpand flag rather than the previous one.
        if (data.isExpand) {
            mLayout.setBackgroundResource(R.drawable.common_round_bg17);
            mLayout1.setVisibility(View.VISIBLE);
            mLayout2.setVisibility(View.VISIBLE);
            mLayout3.setVisibility(View.VISIBLE);
        } else {
            mLayout.setBackgroundResource(R.color.white);
            mLayout1.setVisibility(View.GONE);
            mLayout2.setVisibility(View.GONE);
            mLayout3.setVisibility(View.GONE);
        }

        // Every bind sets each badge to either visible or gone. The checks are independent, so a
        // user holding several card types shows several badges.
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
     * Compares groupid with each level's id turned into a string and returns the first match's
     * name. With no match or no level list, the raw groupid is shown, e.g. "3" stays "3".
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

    /**
     * Runs once from the constructor, so these listeners serve whatever data is bound later. Each
     * passes the tapped view itself to the holder's onClick, which lets a handler tell the targets
     * apart by that view: name, level, phone, the four summary figures, the statistics view, the
     * main layout and the edit and delete buttons. Name and level share one listener object, and
     * the others each get their own with the same behaviour.
     */
    private void initListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserItemHolder.this.onClick(v);
            }
        };
        tvUserName.setOnClickListener(listener);
        tvLevel.setOnClickListener(listener);
        tvUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserItemHolder.this.onClick(v);
            }
        });
        tvShouRu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserItemHolder.this.onClick(v);
            }
        });
        tvTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserItemHolder.this.onClick(v);
            }
        });
        tvJiFen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserItemHolder.this.onClick(v);
            }
        });
        tvCiKa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserItemHolder.this.onClick(v);
            }
        });
        tvTongJi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserItemHolder.this.onClick(v);
            }
        });
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserItemHolder.this.onClick(v);
            }
        });
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserItemHolder.this.onClick(v);
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserItemHolder.this.onClick(v);
            }
        });
    }
}
