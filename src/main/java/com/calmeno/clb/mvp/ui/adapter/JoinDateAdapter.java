/*
 * Binds member records into expandable list rows, with one highlighted figure chosen by the sort
 * key given at construction. Each bind in convert fills the texts, a nested pet grid, card-type
 * icons and the expanded or collapsed look from the item's isExpand flag. Tapping the row flips
 * that flag and calls notifyDataSetChanged, so the visible rows are rebound and their detail
 * layouts follow the flag. Pet-grid taps reach the host through the onClickItem callback, while
 * the other tappable views are registered with the base adapter's child-click listener. Level
 * names are looked up in the level list cached by UserManage.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.guanaj.easyswipemenulibrary.State;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.ui.fragment.MembersFragment;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

//入会时间
public class JoinDateAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * Passed to each nested PetGridAdapter created in convert.
     */
    private Context context;

    /**
     * Sort key compared against the MembersFragment.arrSort entries to pick what the highlighted
     * member_yu_er label shows and, through MembersFragment, its background and text color;
     * nothing shown here changes it after construction.
     */
    private String mSort;
    public JoinDateAdapter(List<UserInfo> loginEntities, String sort, Context context) {
        super(R.layout.menber_item_recycler2, loginEntities);
        mSort = sort;
        this.context = context;
    }

    /**
     * Animates alpha and both scales to 1 over 400 ms, starting from whatever values the view has
     * now, so calling it on a view that is already shown runs without a visible change.
     */
    public void showFABAnimation(View fab) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(fab,
                PropertyValuesHolder.ofFloat("alpha", 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f)
        );
        animator.setDuration(400);
        animator.start();
    }

    /**
     * Counterpart of showFABAnimation that drives alpha and both scales toward 0 over 400 ms from
     * the current values.
     */
    public void hideFABAnimation(final View fab) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(fab,
                PropertyValuesHolder.ofFloat("alpha", 0f),
                PropertyValuesHolder.ofFloat("scaleX", 0f),
                PropertyValuesHolder.ofFloat("scaleY", 0f)
        );
        animator.setDuration(400);
        animator.start();
    }

    /**
     * Runs on every bind, including the rebinds triggered by the expand toggle; any view not set
     * here keeps the values an earlier bind left on a recycled row.
     */
    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        initListener(helper);


        // The pet grid gets a fresh PetGridAdapter on each bind; a null pet list hides it, while
        // an empty list still shows an empty grid.
        GridView gv_zhishu = helper.getView(R.id.grid_view_pet_list);
        if(item.petlists!=null){
            // Every pet gets the same icon resource and only the nickname differs per cell, so
            // three pets give three identical icon entries and three names.
            int [] icons=new int[item.petlists.size()];
            String [] names=new String[item.petlists.size()];
            for (int i=0;i<item.petlists.size();i++){
                icons[i]= R.mipmap.xizao;
                names[i]=item.petlists.get(i).getNickname();
            }
            PetGridAdapter adapter= new PetGridAdapter(
                    icons,names,
                    context, new PetGridAdapter.PetListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so the callback gets the member the row holds now; subtracting the header
                    // count maps layout position onto the data list, e.g. layout position 3 with
                    // one header gives item 2.
                    int position = helper.getLayoutPosition() - getHeaderLayoutCount();
                    UserInfo userInfo = getItem(position);
                    Log.e("print", "convert: "+userInfo);
                    // A pet tap does nothing until setonClickItem has registered a callback.
                    if(onClickItem!=null){
                        onClickItem.onClick(view,userInfo);
                    }
                }
            });
            gv_zhishu.setVisibility(View.VISIBLE);
            gv_zhishu.setAdapter(adapter);
        }else {
            gv_zhishu.setVisibility(View.GONE);
        }





        // Each addOnClickListener id routes taps to the base adapter's item-child click listener,
        // where the host tells the tapped views apart by id.
        TextView member_phone = helper.getView(R.id.member_phone);
        helper.addOnClickListener(R.id.member_phone);
        TextView member_s_r = helper.getView(R.id.member_s_r);
        helper.addOnClickListener(R.id.member_s_r);
        TextView member_total = helper.getView(R.id.member_total);
        TextView member_j_f = helper.getView(R.id.member_j_f);
        helper.addOnClickListener(R.id.member_j_f);
        TextView member_c_k = helper.getView(R.id.member_c_k);
        TextView member_t_j = helper.getView(R.id.member_t_j);
        helper.addOnClickListener(R.id.member_t_j);
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.rl_center);
        helper.addOnClickListener(R.id.ll_hyk);
        helper.addOnClickListener(R.id.ll_jf);
        helper.addOnClickListener(R.id.ll_zxf);
        helper.addOnClickListener(R.id.ll_tj);

        // Setting listeners directly on main and rl_center replaces the ones addOnClickListener
        // attached just above, so taps there toggle isExpand on this item instead of reaching the
        // child-click listener; the full refresh makes the block near the end of convert apply the
        // new state.
        helper.getView(R.id.main).setOnClickListener(v -> {
            if (item.isExpand) {
                item.isExpand = false;
                notifyDataSetChanged();
            } else {
                item.isExpand = true;
                notifyDataSetChanged();
            }
        });
        helper.getView(R.id.rl_center).setOnClickListener(v -> {
            if (item.isExpand) {
                item.isExpand = false;
                notifyDataSetChanged();
            } else {
                item.isExpand = true;
                notifyDataSetChanged();
            }
        });
        TextView member_delete = helper.getView(R.id.delete);
        helper.addOnClickListener(R.id.delete);
        TextView member_chong_zhi = helper.getView(R.id.chong_zhi);
        helper.addOnClickListener(R.id.chong_zhi);
        TextView member_history = helper.getView(R.id.history);
        helper.addOnClickListener(R.id.history);
        TextView member_yu_er = helper.getView(R.id.member_yu_er);

        //设置背景颜色
        int rid = MembersFragment.getRid(mSort);
        // A 0 from either helper is skipped, so the view keeps its current background or text
        // color, which on a recycled row is whatever an earlier bind left.
        int ccoor = MembersFragment.getColor(mSort);
        if(rid!=0){
            member_yu_er.setBackgroundResource(rid);
        }
        if(ccoor!=0) {
            member_yu_er.setTextColor(ccoor);
        }


        TextView member_user_level = helper.getView(R.id.member_user_level);
        TextView member_card = helper.getView(R.id.member_card);
        ImageView member_card1 = helper.getView(R.id.member_card1);
        ImageView member_card2 = helper.getView(R.id.member_card2);
        ImageView member_card3 = helper.getView(R.id.member_card3);
        ImageView member_card4 = helper.getView(R.id.member_card4);
        TextView member_name = helper.getView(R.id.member_name);
        LinearLayout mainll = helper.getView(R.id.main);

        RelativeLayout member_layout1 = helper.getView(R.id.member_layout1);
        LinearLayout member_layout2 = helper.getView(R.id.member_layout2);
        RelativeLayout member_layout3 = helper.getView(R.id.member_layout3);
        TextView member_note= helper.getView(R.id.member_note);
        // Tapping the name toggles the row's swipe menu: with the library's static state cache
        // empty it opens the right-side menu if right swipe is allowed, otherwise it resets the
        // layout.
        member_name.setOnClickListener(v -> {
            EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.es);
            if (EasySwipeMenuLayout.getStateCache() == null) {
                if (easySwipeMenuLayout.isCanRightSwipe()) {
                    easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            } else {
                easySwipeMenuLayout.resetStatus();
            }
        });

        // arrSort[0] shows the join time as year-month-day, and arrSort[1] to arrSort[4] show
        // balance, consumeamount, consumenumber and point behind a fixed label; a key matching
        // none of them leaves the text untouched.
        if(TextUtils.equals(mSort, MembersFragment.arrSort[0])){
            // An empty join time clears the text.
            if(!TextUtils.isEmpty(item.inputtime)){
                member_yu_er.setText(TimeUtils.getYMD(item.inputtime));
            }else{
                member_yu_er.setText("");
            }
        }else if(TextUtils.equals(mSort, MembersFragment.arrSort[1])){
            member_yu_er.setText("余额 "+item.balance);
        }else if(TextUtils.equals(mSort, MembersFragment.arrSort[2])){
            member_yu_er.setText("金额 "+item.consumeamount);
        }else if(TextUtils.equals(mSort, MembersFragment.arrSort[3])){
            member_yu_er.setText("次数 "+item.consumenumber);
        }else if(TextUtils.equals(mSort, MembersFragment.arrSort[4])){
            member_yu_er.setText("积分 "+item.point);
        }

        // These raw fields go straight into the views, so balance, consumeamount and point appear
        // here without the label the highlighted figure gets.
        member_card.setText(item.cardnumber);
        member_phone.setText(item.phone);
        member_name.setText(item.truename);
        // The group id is shown as a level name when a cached level has a matching id, otherwise
        // as the id itself.
        member_user_level.setText(getLevelName(item.groupid));
        member_s_r.setText(item.balance);
        member_total.setText(item.consumeamount);
        member_j_f.setText(item.point);
        // With a null card list the count shows zero.
        if(item.cardlists!=null){
            member_c_k.setText("" + item.cardlists.size());
        }else{
            member_c_k.setText("0");
        }
        member_note.setText(item.note);

        // Background and visibility are set in both branches so a recycled row never keeps the
        // other row's expanded or collapsed state.
        if (item.isExpand) {
            mainll.setBackgroundResource(R.drawable.common_round_bg17);
            showFABAnimation(member_layout1);
            showFABAnimation(member_layout2);
            showFABAnimation(member_layout3);
            member_layout1.setVisibility(View.VISIBLE);
            member_layout2.setVisibility(View.VISIBLE);
            member_layout3.setVisibility(View.VISIBLE);

        } else {
            mainll.setBackgroundResource(R.drawable.common_round_bg5);
            hideFABAnimation(member_layout1);
            hideFABAnimation(member_layout2);
            hideFABAnimation(member_layout3);
            member_layout1.setVisibility(View.GONE);
            member_layout2.setVisibility(View.GONE);
            member_layout3.setVisibility(View.GONE);

        }
        // Each of the four icons is tied to one card type code and is shown when any of the
        // member's cards has that code; a null card list hides all four.
        if(contains(item.cardlists,"0")){
            member_card1.setVisibility(View.VISIBLE);
        }else {
            member_card1.setVisibility(View.GONE);
        }
        if(contains(item.cardlists,"1")){
            member_card2.setVisibility(View.VISIBLE);
        }else {
            member_card2.setVisibility(View.GONE);
        }
        if(contains(item.cardlists,"9")){
            member_card3.setVisibility(View.VISIBLE);
        }else {
            member_card3.setVisibility(View.GONE);
        }
        if(contains(item.cardlists,"11")){
            member_card4.setVisibility(View.VISIBLE);
        }else {
            member_card4.setVisibility(View.GONE);
        }
    }


    private void initListener(BaseViewHolder helper) {
    }

    /**
     * Single callback for pet-grid taps; null until setonClickItem is called, and a later call
     * replaces it.
     */
    onClickItem onClickItem = null;

    public void setonClickItem(onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Receives the tapped grid cell view and the member whose row contains it.
     */
    public interface onClickItem {
        void onClick(View view, UserInfo item);
    }


    /**
     * Linear scan that returns true at the first CardInfo whose cardtype equals the given code; a
     * null list or empty code yields false, e.g. cards of types 1 and 9 searched for 9 give true,
     * for 11 false.
     */
    private boolean contains(ArrayList<CardInfo> list, String cardtype){
        if(list==null|| TextUtils.isEmpty(cardtype)){
        }else {
            for (CardInfo info : list){
                if (TextUtils.equals(info.cardtype,cardtype)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares the group id with each cached level id turned into a string; with id "3" and a
     * level whose id is 3, that level's name is returned at the first match. No match or no cached
     * list returns the input unchanged, null included.
     */
    private String getLevelName(String groupid){
        ArrayList<UserLevel> levels=UserManage.getInstance().getUserLevels();
        if(levels!=null){
            for (UserLevel level : levels){
                if(TextUtils.equals(groupid,String.valueOf(level.getId()))){
                    groupid=level.getName();
                    break;
                }
            }
        }
        return groupid;
    }
}
