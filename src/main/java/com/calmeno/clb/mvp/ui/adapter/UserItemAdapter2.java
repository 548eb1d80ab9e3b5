/*
 * Binds one member record per row of a member list: a pet grid, contact and money fields, one
 * highlighted figure picked by the sort key, an expandable detail area and up to four card badges.
 * Child views are registered with BaseQuickAdapter's child-click mechanism, and the view id tells
 * the listener which control was tapped. Each bind builds a new PetGridAdapter with this adapter
 * as its listener. Pet clicks therefore arrive in onClick and are forwarded to the callback set
 * through setonClickItem. The sort key mSort goes to MembersFragment to choose the styling and the
 * value shown in the highlighted view.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseApplication;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.ui.fragment.MembersFragment;
import com.calmeno.clb.mvp.ui.widget.GridViewForScrollView;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserItemAdapter2 extends BaseQuickAdapter<UserInfo, BaseViewHolder> implements PetGridAdapter.PetListener {
    int px1 = (int) TextViewUtil.sp2px(BaseApplication.GetAppContext(), 21);
    int px2 = (int) TextViewUtil.sp2px(BaseApplication.GetAppContext(), 11);
    int color1 = Color.parseColor("#8b572a");
    int color2 = Color.parseColor("#666666");

    /**
     * Callback that receives the view tapped inside a row's pet grid.
     */
    public interface onClickItem {
        void onClick(View view);
    }

    /**
     * Stays null until setonClickItem is called, so onClick checks it before forwarding.
     */
    onClickItem onClickItem = null;
    Context context;

    /**
     * Compared against MembersFragment.arrSort to pick which figure the highlighted view shows;
     * the constructor starts it at "1".
     */
    private String mSort;

    public UserItemAdapter2(List<UserInfo> data, Context context) {
        super(R.layout.user_item_recycler2, data);
        this.context = context;
        mSort = "1";
    }

    @Override
    protected void convert(final BaseViewHolder holder, final UserInfo item) {
        final GridViewForScrollView petGridView = holder.getView(R.id.grid_view_pet_list);
        // A null pet list hides the grid, while an empty list still shows it with zero cells;
        // every pet gets the same picture and its own nickname.
        if (item.petlists != null) {
            final int[] picturePet = new int[item.petlists.size()];
            final String[] namePet = new String[item.petlists.size()];
            for (int i = 0; i < item.petlists.size(); i++) {
                picturePet[i] = R.mipmap.xizao;
                namePet[i] = item.petlists.get(i).getNickname();
            }
            // Rows are recycled, so a fresh adapter is built on each bind; otherwise the grid
            // would keep the previous member's pets.
            PetGridAdapter gridAdapter = new PetGridAdapter(picturePet, namePet, context,this);
            petGridView.setVisibility(View.VISIBLE);
            petGridView.setAdapter(gridAdapter);

        }else {
            // Needed because a recycled row may still show another member's grid.
            petGridView.setVisibility(View.GONE);
        }



        TextView member_phone = holder.getView(R.id.member_phone);
        // Taps on these ids reach BaseQuickAdapter's item-child click listener rather than the
        // whole-row listener.
        holder.addOnClickListener(R.id.member_phone);
        TextView member_s_r = holder.getView(R.id.member_s_r);
        holder.addOnClickListener(R.id.member_s_r);
        TextView member_total = holder.getView(R.id.member_total);
        holder.addOnClickListener(R.id.member_total);
        TextView member_j_f = holder.getView(R.id.member_j_f);
        holder.addOnClickListener(R.id.member_j_f);
        TextView member_c_k = holder.getView(R.id.member_c_k);
        holder.addOnClickListener(R.id.member_c_k);
        TextView member_t_j = holder.getView(R.id.member_t_j);
        holder.addOnClickListener(R.id.member_t_j);
        holder.addOnClickListener(R.id.main);
        holder.addOnClickListener(R.id.rl_center);
        holder.addOnClickListener(R.id.ll_hyk);
        holder.addOnClickListener(R.id.ll_jf);
        holder.addOnClickListener(R.id.ll_zxf);
        holder.addOnClickListener(R.id.ll_tj);

        TextView delete = holder.getView(R.id.delete);
        holder.addOnClickListener(R.id.delete);
        TextView chong_zhi = holder.getView(R.id.chong_zhi);
        holder.addOnClickListener(R.id.chong_zhi);
        TextView history = holder.getView(R.id.history);
        holder.addOnClickListener(R.id.history);
        TextView maintain = holder.getView(R.id.member_yu_er);

        // A zero resource or colour leaves the view's current background or text colour in place.
        int rid = MembersFragment.getRid(mSort);
        int color = MembersFragment.getColor(mSort);
        if (rid != 0) {
            maintain.setBackgroundResource(rid);
        }
        if (color != 0) {
            maintain.setTextColor(color);
        }

        TextView member_user_level = holder.getView(R.id.member_user_level);
        TextView member_card = holder.getView(R.id.member_card);
        ImageView member_card1 = holder.getView(R.id.member_card1);
        ImageView member_card2 = holder.getView(R.id.member_card2);
        ImageView member_card3 = holder.getView(R.id.member_card3);
        ImageView member_card4 = holder.getView(R.id.member_card4);
        TextView member_name = holder.getView(R.id.member_name);
        LinearLayout main = holder.getView(R.id.main);
        RelativeLayout member_layout1 = holder.getView(R.id.member_layout1);
        LinearLayout member_layout2 = holder.getView(R.id.member_layout2);
        RelativeLayout member_layout3 = holder.getView(R.id.member_layout3);
        TextView member_note = holder.getView(R.id.member_note);
        // Branches are tried in arrSort order; if mSort matches none, or the date sort meets an
        // empty inputtime, the view keeps whatever text it had before.
        if (TextUtils.equals(mSort, MembersFragment.arrSort[0])) {
            if (!TextUtils.isEmpty(item.inputtime)) {
                maintain.setText(TimeUtils.getYMD(item.inputtime));
            }
        } else if (TextUtils.equals(mSort, MembersFragment.arrSort[1])) {
            maintain.setText("余额 " + item.balance);
        } else if (TextUtils.equals(mSort, MembersFragment.arrSort[2])) {
            maintain.setText("金额 " + item.consumeamount);
        } else if (TextUtils.equals(mSort, MembersFragment.arrSort[3])) {
            maintain.setText("次数 " + item.consumenumber);
        } else if (TextUtils.equals(mSort, MembersFragment.arrSort[4])) {
            maintain.setText("积分 " + item.point);
        }

        member_card.setText(item.cardnumber);
        member_phone.setText(item.phone);
        member_name.setText(item.truename);
        // Shows the level name looked up from the group id, or the raw id if no level matches.
        member_user_level.setText(getLevelName(item.groupid));
        member_s_r.setText(item.balance);
        member_total.setText(item.consumeamount);
        member_j_f.setText(item.point);
        // With a null cardlists the count text is reset to zero.
        if (item.cardlists != null) {
            // Counts every card in the list, whatever its type.
            member_c_k.setText(item.cardlists.size() + "");
        } else {
            member_c_k.setText("0");
        }
        member_note.setText(item.note);

        // The expanded state is read from the item, so it follows the data rather than the
        // recycled view.
        if (item.isExpand) {

            main.setBackgroundResource(R.drawable.common_round_bg17);
            member_layout1.setVisibility(View.VISIBLE);
            member_layout2.setVisibility(View.VISIBLE);
            member_layout3.setVisibility(View.VISIBLE);
            // getLayoutTransition returns null when a layout has no LayoutTransition, so all three
            // layouts must have one. CHANGING is off by default; enabling it animates size changes
            // of the children as well as their appearance and removal.
            member_layout3.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
            member_layout2.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
            member_layout1.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        } else {

            main.setBackgroundResource(R.drawable.common_round_bg5);
            member_layout1.setVisibility(View.GONE);
            member_layout2.setVisibility(View.GONE);
            member_layout3.setVisibility(View.GONE);

            // The transition of each of the three detail layouts is changed here in turn.
            LayoutTransition transition = member_layout1.getLayoutTransition();
            transition.enableTransitionType(LayoutTransition.CHANGING);
            transition = member_layout2.getLayoutTransition();
            transition.enableTransitionType(LayoutTransition.CHANGING);
            transition = member_layout3.getLayoutTransition();
            transition.enableTransitionType(LayoutTransition.CHANGING);
        }
        // Card type icons: 0, 1, 9 and 11 map to the four card badges
        if (contains(item.cardlists, "0")) {
            member_card1.setVisibility(android.view.View.VISIBLE);
        } else {
            member_card1.setVisibility(android.view.View.GONE);
        }
        if (contains(item.cardlists, "1")) {
            member_card2.setVisibility(android.view.View.VISIBLE);
        } else {
            member_card2.setVisibility(android.view.View.GONE);
        }
        if (contains(item.cardlists, "9")) {
            member_card3.setVisibility(android.view.View.VISIBLE);
        } else {
            member_card3.setVisibility(android.view.View.GONE);
        }
        if (contains(item.cardlists, "11")) {
            member_card4.setVisibility(android.view.View.VISIBLE);
        } else {
            member_card4.setVisibility(android.view.View.GONE);
        }

    }

    /**
     * Called by PetGridAdapter when a pet cell is tapped; does nothing until a callback is set.
     */
    @Override
    public void onClick(View view) {

        if (onClickItem != null) {
            onClickItem.onClick(view);
        }
    }

    public void setonClickItem(onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    private void initListener(BaseViewHolder holder) {

    }
    /**
     * Returns false for a null list or an empty type; otherwise it looks for an exact string
     * match. For example, card types ["1", "11"] match "1" but not "9".
     */
    private boolean contains(ArrayList<CardInfo> cardlists, String cardtype) {
        if(null!=cardlists&&!TextUtils.isEmpty(cardtype)){
            for (int i = 0; i < cardlists.size(); i++) {
                CardInfo cardInfo =  cardlists.get(i);
                if (TextUtils.equals(cardInfo.cardtype,cardtype)){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Compares the id with each level's numeric id in string form, so "3" matches a level with id
     * 3. When the level list is null or nothing matches, the id itself is returned.
     */
    private String getLevelName(String id){
        ArrayList<UserLevel> userLevels = UserManage.getInstance().getUserLevels();
        if(null!=userLevels){
            for (UserLevel level :userLevels ) {
                if(TextUtils.equals(id,String.valueOf(level.getId()))){
                    return level.getName();
                }
            }
        }
        return id;
    }
}
