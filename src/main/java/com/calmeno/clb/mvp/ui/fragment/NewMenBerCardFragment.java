/*
 * Shows a customer's member cards at the cashier as a one-column list and passes taps on to the
 * cashier fragment. The host must hand over a NewMenbersList through setData before initData runs.
 * initData keeps only cards whose type is "0" and loads them into the adapter. Tapping a card's
 * body calls seleteMemberCard on the first NewTabCashierFragment in the same fragment manager, and
 * tapping the recharge view calls recharge on it. The cashier can later flip a card's highlight by
 * id through setDataCheck, which redraws the whole list.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
public class NewMenBerCardFragment extends BaseFragment<NewMenBerCardPresenter> implements NewMenBerCardContract.View {

    /**
     * Filled from the inflated layout by NewMenBerCardFragment_ViewBinding and set back to null on
     * unbind.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created in initData, so setDataCheck does nothing before initData has run.
     */
    MemberCardShouYinAdapter memberCardShouYinAdapter;
    /**
     * A fresh empty list made in initData, with no ids added anywhere in this class; the same
     * instance is passed with every card selection.
     */
    ArrayList<String> memberCardID;

    /**
     * Takes no arguments; the card data arrives later through setData instead of a Bundle.
     */
    public static NewMenBerCardFragment newInstance() {
        NewMenBerCardFragment fragment = new NewMenBerCardFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the contract view, then injects the presenter
        // into it.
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
     * Flips the check flag of every loaded card whose id equals the given id, then redraws so
     * convert swaps the background. For example, a checked card with id "12" becomes unchecked,
     * and a second call with "12" checks it again; if two cards share an id, both flip.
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
            // Reached when initData has not built the adapter yet, so the toggle request is
            // dropped.
            return;
        }

        // The flags were changed in place without telling the adapter, so a full refresh is needed
        // for the rows to show the new state.
        memberCardShouYinAdapter.notifyDataSetChanged();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        memberCardID = new ArrayList<>();
        // Starts empty so the list always has an adapter attached, even when no cards are loaded.
        memberCardShouYinAdapter = new MemberCardShouYinAdapter(new ArrayList<>());
        // Only the child ids registered with addOnClickListener in convert reach this listener,
        // namely rl_model and tv_chongzhi.
        memberCardShouYinAdapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            NewMenBerCard data = (NewMenBerCard) adapter1.getItem(position);
            int viewId = view1.getId();
            if (viewId == com.calmeno.clb.R.id.rl_model) {
                // Searches this fragment's manager for the cashier fragment; if none is found, the
                // tap has no effect.
                List<Fragment> fragments1 = getFragmentManager().getFragments();
                for (Fragment fragment1 : fragments1) {
                    if (fragment1 instanceof NewTabCashierFragment) {
                        ((NewTabCashierFragment) fragment1).seleteMemberCard(data, memberCardID);
                        break;
                    }
                }

            } else if (viewId == com.calmeno.clb.R.id.tv_chongzhi) {
                List<Fragment> fragments = getFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof NewTabCashierFragment) {
                        ((NewTabCashierFragment) fragment).recharge(data);
                        break;
                    }
                }
            }
        });

        recyclerview.setAdapter(memberCardShouYinAdapter);

        // With a null or empty card list, no layout manager is set and the adapter stays empty.
        if (newMenbersList != null && newMenbersList.getCard_list() != null &&
                newMenbersList.getCard_list().size() > 0) {
            recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
            ArrayList<NewMenBerCard> list = new ArrayList<>();
            for (int i = 0; i < newMenbersList.getCard_list().size(); i++) {
                NewMenBerCard card = newMenbersList.getCard_list().get(i);
                // Keeps only type "0" cards; other cards in the list are not shown here.
                if (card.getType().equals("0")) {
                    list.add(card);
                }
            }
            // Replaces the adapter's data with the filtered cards and refreshes the list.
            memberCardShouYinAdapter.setNewData(list);
        }
    }


    /**
     * Set by setData; it must be set before initData or nothing is loaded.
     */
    NewMenbersList newMenbersList;

    @Override
    public void setData(Object data) {
        // Any object that is not a NewMenbersList throws ClassCastException; null is stored as is.
        newMenbersList = (NewMenbersList) data;
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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
     * Renders each card into member_card_shouyin_item and registers which child views report
     * clicks.
     */
    private class MemberCardShouYinAdapter extends BaseQuickAdapter<NewMenBerCard, BaseViewHolder> {


        public MemberCardShouYinAdapter(List<NewMenBerCard> data) {
            super(com.calmeno.clb.R.layout.member_card_shouyin_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewMenBerCard item) {

            TextView timeTextView = helper.getView(R.id.tv_time);
            TextView nameTextView = helper.getView(com.calmeno.clb.R.id.tv_membercard_name);
            TextView priceTextView = helper.getView(com.calmeno.clb.R.id.tv_member_price);
            TextView cardtypeTextView = helper.getView(R.id.tv_type);
            TextView rechargeTextView = helper.getView(com.calmeno.clb.R.id.tv_chongzhi);
            ImageView imageView = helper.getView(R.id.iv_card_bg);
            // Loads the card image only when a thumb path is present.
            if (!TextUtils.isEmpty(item.getThumb())) {
                ImageUrl.setImageURL2(mContext, imageView, item.getThumb(), 0);
            }
            RelativeLayout rl_model = helper.getView(com.calmeno.clb.R.id.rl_model);
            // Registers the recharge view and the card body so that taps on them go to the child
            // click listener set in initData.
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_chongzhi);
            helper.addOnClickListener(com.calmeno.clb.R.id.rl_model);
            nameTextView.setText(item.getName());
            // A checked card gets the selected background; every other card gets the plain one.
            if (item.isCheck()) {
                rl_model.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete);
            } else {
                rl_model.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete_h);
            }
            // Type "0" shows amount plus gift amount, e.g. "100" and "20" give 120.0, which is
            // passed to StringFormat, and the recharge view is shown. Other types sum counts and
            // gift counts and hide recharge. parseFloat throws on null or non-numeric text.
            if (item.getType().equals("0")) {
                priceTextView.setText(AppUtils.StringFormat("" + (Float.parseFloat(item.getAmount()) + Float.parseFloat(item.getGift_amount()))));
                rechargeTextView.setVisibility(View.VISIBLE);
            } else {
                priceTextView.setText(AppUtils.StringFormat("" + (Float.parseFloat(item.getCounts()) + Float.parseFloat(item.getGift_counts()))));
                rechargeTextView.setVisibility(View.GONE);
            }
            // A pid above zero shows the label "赠送" (gift). Zero or a negative pid hides the
            // label. An empty pid leaves the label untouched, and non-numeric text throws.
            if (!TextUtils.isEmpty(item.getPid())) {//pid 为零的时候是母卡
                if (Float.parseFloat(item.getPid()) > 0.0f) {
                    cardtypeTextView.setText("赠送");
                    cardtypeTextView.setVisibility(View.VISIBLE);

                } else {
                    cardtypeTextView.setVisibility(View.GONE);
                    cardtypeTextView.setText("母卡");
                }
            }
            // valid_type "1" shows a permanent-validity text, "2" and "4" show begin to end, and
            // "3" shows only the end date. Begin and end are parsed as long values before
            // formatting, and any other value leaves the time text unchanged.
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
