/*
 * Binds one member row: setData fills the name, contact, level, a sort-dependent headline figure,
 * stat cells, a pet grid and card-type icons from a UserInfo, and shows or hides the expanded
 * detail sections. The sort key given to the constructor is stored once and decides, on every
 * bind, which figure tvYuEr shows. Every clickable child, including the pet grid cells, forwards
 * the clicked view to the holder's onClick, so one handler tells them apart by view. Level names
 * are resolved against the shared level list in UserManage at bind time.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.graphics.Color;
import android.text.TextUtils;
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
import java.util.Iterator;

public class UserItemHolder2 extends BaseHolder<UserInfo> {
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
    @BindView(R.id.grid_view_pet_list)
    GridViewForScrollView petList;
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

    @BindView(R.id.member_layout_main)
    LinearLayout mLayout;
    @BindView(R.id.member_layout1)
    RelativeLayout mLayout1;
    @BindView(R.id.member_layout2)
    LinearLayout mLayout2;
    @BindView(R.id.member_layout3)
    RelativeLayout mLayout3;
    @BindView(R.id.member_note)
    TextView tvNote;

    @BindView(R.id.edit)
    Button btnEdit;
    @BindView(R.id.delete)
    Button btnDelete;

    /**
     * Sort key set only in the constructor and compared with MembersFragment.arrSort entries 0 to
     * 4 in setData; if it matches none of them, tvYuEr keeps whatever text it already had.
     */
    private String mSort;


    /**
     * A zero drawableId or colorId keeps the layout's own background or text colour for tvYuEr.
     * tvYuEr is used right after super returns, so the views must already be bound by then. The px
     * and color fields are ready here too, since instance initialisers run before the constructor
     * body.
     */
    public UserItemHolder2(View itemView, int drawableId, int colorId, String sort) {
        super(itemView);
        mSort = sort;
        if (drawableId != 0) tvYuEr.setBackgroundResource(drawableId);
        if (colorId != 0) tvYuEr.setTextColor(colorId);
        initListener();
    }

    @Override
    public void setData(UserInfo data, int position) {
        // A null pet list hides the grid, while an empty list keeps it visible with no cells.
        if (data.petlists != null) {
            // Every pet gets the same icon and only the names differ, so the two arrays stay
            // index-aligned; two pets give icons and names at 0 and 1.
            int[] icons = new int[data.petlists.size()];
            String[] names = new String[data.petlists.size()];
            for (int i = 0; i < data.petlists.size(); i++) {
                icons[i] = R.mipmap.xizao;
                names[i] = data.petlists.get(i).getNickname();
            }
            // A new adapter is built on each bind, and its cell clicks reach the same holder
            // onClick as the other views.
            PetGridAdapter petGridAdapter = new PetGridAdapter(icons, names, petList.getContext(), new PetGridAdapter.PetListener() {
                @Override
                public void onClick(View v) {
                    UserItemHolder2.this.onClick(v);
                }
            });
            petList.setVisibility(View.VISIBLE);
            petList.setAdapter(petGridAdapter);
        } else petList.setVisibility(View.GONE);

        // Entry 0 shows inputtime as year-month-day, and entries 1 to 4 show balance,
        // consumeamount, consumenumber and point after their label.
        if (TextUtils.equals(mSort, MembersFragment.arrSort[0])) {
            // An empty inputtime clears the previous row's date.
            if (!TextUtils.isEmpty(data.inputtime)) tvYuEr.setText(TimeUtils.getYMD(data.inputtime));
            else tvYuEr.setText("");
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
        // groupid is shown as a level name when it matches a known level, otherwise as the raw id.
        tvLevel.setText(getLevelName(data.groupid));
        // The balance appears here whatever the sort key is.
        tvShouRu.setText(data.balance);
        // Number and label are joined by a newline and styled by highlight with the shared sizes
        // and colours; consumeamount "120" gives the text "120\n总消费".
        tvTotal.setText(TextViewUtil.highlight(data.consumeamount + "\n总消费", color1, color2, px1, px2));
        tvJiFen.setText(TextViewUtil.highlight(data.point + "\n积分", color1, color2, px1, px2));
        // When cardlists is null the count shows zero.
        if (data.cardlists != null)
            tvCiKa.setText(TextViewUtil.highlight(data.cardlists.size() + "\n会员卡", color1, color2, px1, px2));
        else tvCiKa.setText(TextViewUtil.highlight(0 + "\n会员卡", color1, color2, px1, px2));
        tvNote.setText(data.note);
        // Both branches set the background and all three sections, so a recycled row never keeps
        // the other state.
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
        // Each of the four icons shows only if some card in cardlists has exactly that cardtype
        // string, and a null list hides all four; cards of type "1" and "11" show only tvCard2 and
        // tvCard4.
        if (contains(data.cardlists, "0")) {
            tvCard1.setVisibility(View.VISIBLE);
        } else tvCard1.setVisibility(View.GONE);
        if (contains(data.cardlists, "1")) {
            tvCard2.setVisibility(View.VISIBLE);
        } else tvCard2.setVisibility(View.GONE);
        if (contains(data.cardlists, "9")) {
            tvCard3.setVisibility(View.VISIBLE);
        } else tvCard3.setVisibility(View.GONE);
        if (contains(data.cardlists, "11")) {
            tvCard4.setVisibility(View.VISIBLE);
        } else tvCard4.setVisibility(View.GONE);
    }

    @Override
    protected void onRelease() {
    }

    /**
     * Linear scan that returns true at the first card whose cardtype equals the given string, and
     * false for a null list or no match.
     */
    private boolean contains(ArrayList<CardInfo> list, String cardtype) {
        if (list == null) return false;
        for (CardInfo card : list) {
            if (TextUtils.equals(card.cardtype, cardtype))
                return true;
        }
        return false;
    }

    /**
     * Pixel sizes converted from 21 and 11 sp with the application context, plus two colours; all
     * four go to every highlight call in setData.
     */
    int px1 = (int) TextViewUtil.sp2px(BaseApplication.GetAppContext(), 21);
    int px2 = (int) TextViewUtil.sp2px(BaseApplication.GetAppContext(), 11);
    int color1 = Color.parseColor("#8b572a");
    int color2 = Color.parseColor("#666666");

    /**
     * Reads the level list from UserManage on each call and returns the name of the first level
     * whose id, as a string, equals levelId; "2" with a level of id 2 gives that level's name.
     * With no match or a null list the id itself is returned, so a null levelId stays null.
     */
    private String getLevelName(String levelId) {
        ArrayList<UserLevel> levels = UserManage.getInstance().getUserLevels();
        if (levels != null)
            for (UserLevel userLevel : levels) {
                if (TextUtils.equals(levelId, String.valueOf(userLevel.getId()))) {
                    levelId = userLevel.getName();
                    break;
                }
            }
        return levelId;
    }

    /**
     * Name and level share one listener instance and the rest get their own, all with the same
     * effect of passing the clicked view on.
     */
    private void initListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserItemHolder2.this.onClick(view);
            }
        };
        tvUserName.setOnClickListener(listener);
        tvLevel.setOnClickListener(listener);
        tvUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserItemHolder2.this.onClick(view);
            }
        });
        tvShouRu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserItemHolder2.this.onClick(view);
            }
        });
        tvTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserItemHolder2.this.onClick(view);
            }});
        tvJiFen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserItemHolder2.this.onClick(view);
            }});
        tvCiKa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserItemHolder2.this.onClick(view);
            }
        });
        tvTongJi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserItemHolder2.this.onClick(view);
            }
        });
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserItemHolder2.this.onClick(view);
            }
        });

        // Edit and delete reach the same handler as the other views, so it must tell them apart by
        // the view it receives.
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserItemHolder2.this.onClick(v);
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                UserItemHolder2.this.onClick(paramView);
            }
        });
    }
}
