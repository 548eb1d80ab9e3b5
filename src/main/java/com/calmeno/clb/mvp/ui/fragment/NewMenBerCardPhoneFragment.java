/*
 * Phone version of the cashier member-card list. It works like NewMenBerCardFragment, but it talks
 * to NewCashierPhoneFragment and renders with member_card_shouyin_phone_item and a bold selected
 * background. The host hands over a NewMenbersList through setData before initData. initData first
 * takes the list of already chosen card ids from the cashier fragment, then loads only type "0"
 * cards. Card taps go back to that cashier through seleteMemberCard with the same id list, and
 * recharge taps go through recharge.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewMenBerCardComponent;
import com.calmeno.clb.mvp.contract.NewMenBerCardContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.presenter.NewMenBerCardPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 收银台-会员卡（虚拟卡）
 * <p>
 * ================================================
 */
public class NewMenBerCardPhoneFragment extends BaseFragment<NewMenBerCardPresenter> implements NewMenBerCardContract.View {

    /**
     * Filled by NewMenBerCardPhoneFragment_ViewBinding and set to null on unbind.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Built in initData; until then setDataCheck returns without doing anything.
     */
    MemberCardShouYinAdapter memberCardShouYinAdapter;
    /**
     * The cashier's own id list, fetched in initData, so selections made through this list update
     * the instance the cashier holds.
     */
    ArrayList<String> memberCardID;

    /**
     * Takes no arguments; the cards arrive through setData.
     */
    public static NewMenBerCardPhoneFragment newInstance() {
        NewMenBerCardPhoneFragment fragment = new NewMenBerCardPhoneFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects the presenter, with this fragment registered as the contract view.
        DaggerNewMenBerCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_men_ber_card, container, false);
    }


    /**
     * Toggles the check flag of each loaded card with a matching id and redraws. For example, an
     * unchecked card "7" becomes checked, and calling again with "7" unchecks it.
     */
    public void setDataCheck(String id) {
        if (memberCardShouYinAdapter != null && memberCardShouYinAdapter.getData() != null) {
            for (int i = 0; i < memberCardShouYinAdapter.getData().size(); i++) {
                if (memberCardShouYinAdapter.getData().get(i).getId().equals(id)) {
                    if (memberCardShouYinAdapter.getData().get(i).isCheck()) {
                        memberCardShouYinAdapter.getData().get(i).setCheck(false);
                    } else {
                        memberCardShouYinAdapter.getData().get(i).setCheck(true);
                    }
                }
            }
        } else{
            // Returns early when initData has not created the adapter yet.
            return;
        }
        // Needed because the flags were changed directly in the adapter's list.
        memberCardShouYinAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // NewCashierPhoneFragment must already be in the same fragment manager before initData,
        // because memberCardID is read from it here and used in the loop below.
        List<Fragment> fragments = getFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof NewCashierPhoneFragment) {
                memberCardID = ((NewCashierPhoneFragment) fragment).getMemberCardIDs();
                break;
            }
        }


        // Logs each card id the cashier already reports as selected.
        for (int i = 0; i < memberCardID.size(); i++) {
            Log.e("print", "我已经选择的会员卡为====》: " + memberCardID.get(i));
        }
        // Starts empty so the list has an adapter even when there are no cards.
        memberCardShouYinAdapter = new MemberCardShouYinAdapter(new ArrayList<>());
        // Receives only the child clicks registered in convert, on rl_model and tv_chongzhi.
        memberCardShouYinAdapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            NewMenBerCard data = (NewMenBerCard) adapter1.getItem(position);
            int viewId = view1.getId();
            if (viewId == com.calmeno.clb.R.id.rl_model) {
                // Finds the cashier among sibling fragments; if it is absent, the selection tap is
                // ignored.
                List<Fragment> fragments1 = getFragmentManager().getFragments();
                for (Fragment fragment1 : fragments1) {
                    if (fragment1 instanceof NewCashierPhoneFragment) {
                        ((NewCashierPhoneFragment) fragment1).seleteMemberCard(data, memberCardID);
                        break;
                    }
                }

            } else if (viewId == com.calmeno.clb.R.id.tv_chongzhi) {
                // Same lookup for a recharge tap; with no cashier present, nothing happens.
                List<Fragment> fragments2 = getFragmentManager().getFragments();
                for (Fragment fragment : fragments2) {
                    if (fragment instanceof NewCashierPhoneFragment) {
                        ((NewCashierPhoneFragment) fragment).recharge(data);
                        break;
                    }
                }
            }
        });

        recyclerview.setAdapter(memberCardShouYinAdapter);

        // A missing or empty card list leaves the list without a layout manager and without items.
        if (newMenbersList != null && newMenbersList.getCard_list() != null &&
                newMenbersList.getCard_list().size() > 0) {
            recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
            ArrayList<NewMenBerCard> list = new ArrayList<>();
            for (int i = 0; i < newMenbersList.getCard_list().size(); i++) {
                NewMenBerCard card = newMenbersList.getCard_list().get(i);
                // Only type "0" cards are listed.
                if (card.getType().equals("0")) {
                    list.add(card);
                }
            }
            memberCardShouYinAdapter.setNewData(list);
        }
    }


    /**
     * Stored by setData and read once in initData.
     */
    NewMenbersList newMenbersList;

    @Override
    public void setData(Object data) {
        // Throws ClassCastException for anything other than a NewMenbersList; null is stored.
        newMenbersList = (NewMenbersList) data;
    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Binds each card to member_card_shouyin_phone_item.
     */
    private class MemberCardShouYinAdapter extends BaseQuickAdapter<NewMenBerCard, BaseViewHolder> {


        public MemberCardShouYinAdapter(List<NewMenBerCard> data) {
            super(com.calmeno.clb.R.layout.member_card_shouyin_phone_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewMenBerCard item) {

            TextView timeTextView = helper.getView(R.id.tv_time);
            TextView nameTextView = helper.getView(com.calmeno.clb.R.id.tv_membercard_name);
            TextView priceTextView = helper.getView(com.calmeno.clb.R.id.tv_member_price);
            TextView cardtypeTextView = helper.getView(R.id.tv_type);
            TextView rechargeTextView = helper.getView(com.calmeno.clb.R.id.tv_chongzhi);
            ImageView imageView = helper.getView(R.id.iv_card_bg);
            // The image is set only when the card has a thumb path.
            if (!TextUtils.isEmpty(item.getThumb())) {
                ImageUrl.setImageURL2(mContext, imageView, item.getThumb(), 0);
            }
            RelativeLayout rl_model = helper.getView(com.calmeno.clb.R.id.rl_model);
            // Registering these two ids is what makes taps on them reach the child click listener.
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_chongzhi);
            helper.addOnClickListener(com.calmeno.clb.R.id.rl_model);
            nameTextView.setText(item.getName());
            // Checked cards use the bold selected background; unchecked cards use the plain one.
            if (item.isCheck()) {
                rl_model.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete_bold);
            } else {
                rl_model.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete_h);
            }
            // Type "0" shows amount plus gift amount, e.g. "50" plus "5" gives 55.0, and shows
            // recharge. Other types show counts plus gift counts and hide recharge. Non-numeric
            // values throw.
            if (item.getType().equals("0")) {
                priceTextView.setText(AppUtils.StringFormat("" + (Float.parseFloat(item.getAmount()) + Float.parseFloat(item.getGift_amount()))));
                rechargeTextView.setVisibility(View.VISIBLE);
            } else {
                priceTextView.setText(AppUtils.StringFormat("" + (Float.parseFloat(item.getCounts()) + Float.parseFloat(item.getGift_counts()))));
                rechargeTextView.setVisibility(View.GONE);
            }
            // A positive pid shows the "赠送" (gift) label. A zero or negative pid hides it. An
            // empty pid leaves the label as it was.
            if (!TextUtils.isEmpty(item.getPid())) {//pid 为零的时候是母卡

                if (Float.parseFloat(item.getPid()) > 0.0f) {
                    cardtypeTextView.setText("赠送");
                    cardtypeTextView.setVisibility(View.VISIBLE);

                } else {
                    cardtypeTextView.setVisibility(View.GONE);
                    cardtypeTextView.setText("母卡");
                }
            }
            // "1" shows a permanent-validity text, "2" and "4" show a begin–end range, and "3"
            // shows an end date. Other valid_type values leave the text unchanged.
            if (item.getValid_type().equals("1")) {
                timeTextView.setText("永久有效");
            }
            if (item.getValid_type().equals("2")) {
                timeTextView.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));
            }
            if (item.getValid_type().equals("3")) {
                timeTextView.setText("有效期至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));
            }
            if (item.getValid_type().equals("4")) {
                timeTextView.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));
            }
        }
    }

    @Override
    public void showCardListData(String s) {

    }
}
