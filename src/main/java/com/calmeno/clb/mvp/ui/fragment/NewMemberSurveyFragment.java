/*
 * Shows one member's summary and favourites. setData stores the member and shows it at once if the
 * views exist; otherwise initData shows it after wiring the adapters. showMember fills the
 * overview rows and asks the presenter for the member's favourites. The reply lands in
 * showUserRecommendLoveData, which fills allLoves, and showLoves copies either the first FEW or
 * all of them into the list the adapter shows. A tapped favourite is handed to the first cashier
 * fragment found among the parent, its children and the activity's fragments.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMemberSurveyComponent;
import com.calmeno.clb.mvp.contract.NewMemberSurveyContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.presenter.NewMemberSurveyPresenter;
import com.calmeno.clb.mvp.ui.activity.MenberPetRecordActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenberDetailActivity;
import com.calmeno.clb.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员概况 page of the cashier (pad: in NewTabCashierFragment's member pager): the member handed in
 * through setData (a NewMenbersList) with balance, spending, visits, points and last visit, and the
 * goods and services they buy most (猜他喜欢). A tap on one of those puts it on the bill through the
 * cashier's loveJieS. NewMemberSurveyPhoneFragment is the phone's version of the same page.
 */
public class NewMemberSurveyFragment extends BaseFragment<NewMemberSurveyPresenter> implements NewMemberSurveyContract.View {

    /** A product ("0") or service ("1") the member buys often. */
    public static class RecommendLovePro implements Serializable {
        /**
         * All six fields are strings that Gson fills by field name from the recommend-love reply.
         */
        private String id;
        private String name;
        /**
         * "1" is shown as a service and any other value as a product.
         */
        private String type;
        private String thumb;
        /**
         * When empty, no price is shown on the row.
         */
        private String price;
        private String numbers;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public String getNumbers() {
            return numbers;
        }
    }

    /** Number of favourites shown until 更多 is tapped. */
    private static final int FEW = 4;

    /**
     * These are package-private rather than private, so a generated binding in this package can
     * assign them.
     */
    RecyclerView recyclerviewGk;
    RecyclerView recyclerviewLove;
    TextView tvMore;
    TextView tvMemberDetail;
    TextView tvMemberPat;
    ImageView ivMemeber;
    TextView tvMemberName;
    TextView tvMemberPhone;

    /**
     * Null until setData receives a NewMenbersList; every action that needs the member checks for
     * that first.
     */
    private NewMenbersList member;
    /**
     * The full favourites list from the latest reply; shownLoves holds the part the adapter
     * currently shows.
     */
    private final List<RecommendLovePro> allLoves = new ArrayList<>();
    private final List<RecommendLovePro> shownLoves = new ArrayList<>();
    /**
     * Each row is a {label, value} pair, shown in text1 and text2.
     */
    private final List<String[]> overview = new ArrayList<>();
    private BaseQuickAdapter<RecommendLovePro, BaseViewHolder> loveAdapter;
    private BaseQuickAdapter<String[], BaseViewHolder> overviewAdapter;
    /**
     * Toggled by tvMore and left as it is when another member's favourites arrive.
     */
    private boolean showAll;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewMemberSurveyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_member_survey, container, false);
        // Looked up here; the phone's subclass has them bound again by its ButterKnife binding.
        recyclerviewGk = view.findViewById(R.id.recyclerview_gk);
        recyclerviewLove = view.findViewById(R.id.recyclerview_love);
        tvMore = view.findViewById(R.id.tv_more);
        tvMemberDetail = view.findViewById(R.id.tv_member_detail);
        tvMemberPat = view.findViewById(R.id.tv_member_pat);
        ivMemeber = view.findViewById(R.id.iv_memeber);
        tvMemberName = view.findViewById(R.id.tv_member_name);
        tvMemberPhone = view.findViewById(R.id.tv_member_phone);
        return view;
    }

    /** The member to show (a NewMenbersList); may come before the page is created. */
    @Override
    public void setData(@Nullable Object data) {
        // Any other type is ignored, and the previously stored member is kept.
        if (data instanceof NewMenbersList) {
            member = (NewMenbersList) data;
            // tvMemberName is non-null only after initView; before that, the showMember call in
            // initData displays the stored member.
            if (tvMemberName != null) {
                showMember();
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerviewGk.setLayoutManager(new LinearLayoutManager(getContext()));
        overviewAdapter = new BaseQuickAdapter<String[], BaseViewHolder>(android.R.layout.simple_list_item_2, overview) {
            @Override
            protected void convert(BaseViewHolder helper, String[] item) {
                helper.setText(android.R.id.text1, item[0]);
                helper.setText(android.R.id.text2, item[1]);
            }
        };
        recyclerviewGk.setAdapter(overviewAdapter);
        recyclerviewLove.setLayoutManager(new LinearLayoutManager(getContext()));
        loveAdapter = new BaseQuickAdapter<RecommendLovePro, BaseViewHolder>(android.R.layout.simple_list_item_2, shownLoves) {
            @Override
            protected void convert(BaseViewHolder helper, RecommendLovePro item) {
                helper.setText(android.R.id.text1, item.getName());
                // For example, type "1" with price "25" shows "服务  ¥25", while type "0" with an
                // empty price shows just "商品".
                helper.setText(android.R.id.text2, ("1".equals(item.getType()) ? "服务" : "商品")
                        + (TextUtils.isEmpty(item.getPrice()) ? "" : "  ¥" + item.getPrice()));
            }
        };
        // position indexes shownLoves, the list the adapter actually holds.
        loveAdapter.setOnItemClickListener((adapter, view, position) -> addToBill(shownLoves.get(position)));
        recyclerviewLove.setAdapter(loveAdapter);
        // Each tap flips between the first four favourites and all of them, then rebuilds the
        // list.
        tvMore.setOnClickListener(v -> {
            showAll = !showAll;
            showLoves();
        });
        tvMemberDetail.setOnClickListener(v -> {
            if (member != null) {
                Intent intent = new Intent(getContext(), NewMenberDetailActivity.class);
                intent.putExtra("userid", member.getId());
                startActivity(intent);
            }
        });
        tvMemberPat.setOnClickListener(v -> {
            // Needs at least one pet and opens the record of the first pet in the list; otherwise
            // the tap does nothing.
            if (member != null && member.getPet_list() != null && !member.getPet_list().isEmpty()) {
                Intent intent = new Intent(getContext(), MenberPetRecordActivity.class);
                intent.putExtra("userid", member.getId());
                intent.putExtra("pet_id", member.getPet_list().get(0).getId());
                startActivity(intent);
            }
        });
        showMember();
    }

    private void showMember() {
        if (member == null) {
            return;
        }
        tvMemberName.setText(member.getName());
        tvMemberPhone.setText(member.getPhone());
        ImageUrl.setImageURL(getContext(), ivMemeber, member.getThumb(), 0);
        // The rows are rebuilt from scratch, so showing a new member replaces the old figures.
        overview.clear();
        overview.add(new String[]{"余额", "¥" + member.getBalance()});
        overview.add(new String[]{"累计消费", "¥" + member.getConsume_amount()});
        overview.add(new String[]{"消费次数", String.valueOf(member.getConsume_numbers())});
        overview.add(new String[]{"积分", String.valueOf(member.getIntegral())});
        overview.add(new String[]{"最近消费", String.valueOf(member.getLast_consume())});
        // The adapter is still null when setData runs after initView but before initData; the rows
        // are then shown once initData attaches it.
        if (overviewAdapter != null) {
            overviewAdapter.notifyDataSetChanged();
        }
        // The request is skipped while mPresenter is null; each later showMember call sends it
        // again.
        if (mPresenter != null) {
            java.util.HashMap<String, String> map = new java.util.HashMap<>();
            map.put("act", "user_recommend_love");
            map.put("userid", member.getId());
            mPresenter.getUserRecommendLove(AppUtils.getHashMapData(map));
        }
    }

    private void showLoves() {
        shownLoves.clear();
        // For example, 6 favourites with showAll false show the first 4 with 更多 visible, and a tap
        // then shows all 6 with 收起. With 3 favourites, all 3 are shown and tvMore is hidden.
        // subList is only a view of allLoves; addAll copies its items.
        shownLoves.addAll(showAll || allLoves.size() <= FEW ? allLoves : allLoves.subList(0, FEW));
        tvMore.setVisibility(allLoves.size() > FEW ? View.VISIBLE : View.GONE);
        tvMore.setText(showAll ? "收起" : "更多");
        loveAdapter.notifyDataSetChanged();
    }

    /** Hands the favourite to the cashier that shows this page, which puts it on the bill. */
    private void addToBill(RecommendLovePro item) {
        // Candidates are the parent, the parent's children, the activity's fragments and their
        // children, searched in that order, so the nearest cashier is found first.
        List<Fragment> candidates = new ArrayList<>();
        if (getParentFragment() != null) {
            candidates.add(getParentFragment());
            candidates.addAll(getParentFragment().getChildFragmentManager().getFragments());
        }
        if (getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            candidates.addAll(fm.getFragments());
            for (Fragment f : fm.getFragments()) {
                candidates.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        // The first match wins; if no cashier is found, the tap does nothing.
        for (Fragment f : candidates) {
            if (f instanceof NewTabCashierFragment) {
                ((NewTabCashierFragment) f).loveJieS(item);
                return;
            }
            if (f instanceof NewCashierPhoneFragment) {
                ((NewCashierPhoneFragment) f).loveJieS(item);
                return;
            }
        }
    }

    @Override
    public void showUserRecommendLoveData(String data) {
        // Cleared even when the reply is empty, so a member with no favourites shows an empty list
        // rather than the previous member's.
        allLoves.clear();
        if (!TextUtils.isEmpty(data)) {
            List<RecommendLovePro> list = new Gson().fromJson(data, new TypeToken<ArrayList<RecommendLovePro>>() {
            }.getType());
            if (list != null) {
                allLoves.addAll(list);
            }
        }
        // Applies the current showAll choice to the new list.
        showLoves();
    }
}
