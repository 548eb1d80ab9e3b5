/*
 * Loads one member's spending split through the injected presenter and shows each kind with its
 * amount and its percentage, plus a grand total. initData takes the member id from the host
 * activity and makes the request. The presenter answers through showMemberAllConsumeData, which
 * replaces the rows, recomputes the total and refreshes the list. The total is a field the adapter
 * reads for every row's share, so it has to be updated before notifyDataSetChanged.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerConsumeRatioComponent;
import com.calmeno.clb.di.module.ConsumeRatioModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ConsumeRatioContract;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.presenter.ConsumeRatioPresenter;
import com.calmeno.clb.mvp.ui.activity.MemberConsumeRecordActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费占比 page of a member's consumption record (MemberConsumeRecordActivity, the member from the
 * host): the member's spending split by kind, each with its amount and its share of the total.
 */
public class ConsumeRatioFragment extends BaseFragment<ConsumeRatioPresenter> implements ConsumeRatioContract.View {
    private final List<Classification> rows = new ArrayList<>();
    private BaseQuickAdapter<Classification, BaseViewHolder> adapter;
    private TextView tvTotal;
    /**
     * The sum of all row amounts, kept between binds so a row's share needs no new sum; 0 until
     * data arrives.
     */
    private double total;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injection fills mPresenter, which initData uses; ConsumeRatioModule receives this
        // fragment as the view.
        DaggerConsumeRatioComponent
                .builder()
                .appComponent(appComponent)
                .consumeRatioModule(new ConsumeRatioModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consume_ratio, container, false);
        tvTotal = view.findViewById(R.id.tv_total);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<Classification, BaseViewHolder>(android.R.layout.simple_list_item_2, rows) {
            @Override
            protected void convert(BaseViewHolder helper, Classification item) {
                double share = total > 0 ? parse(item.getValue()) * 100 / total : 0;
                helper.setText(android.R.id.text1, item.getName());
                helper.setText(android.R.id.text2, "¥" + item.getValue() + "    " + String.format("%.1f%%", share));
            }
        };
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Any host other than MemberConsumeRecordActivity gives member id 0.
        int userId = getActivity() instanceof MemberConsumeRecordActivity
                ? ((MemberConsumeRecordActivity) getActivity()).getUserIds() : 0;
        // The token is read straight from the current user held by UserManage.
        mPresenter.getMemberAllConsumeData("csRecord", UserManage.getInstance().getUser().getToken(),
                userId, -1, "consumeratio", "", "", "", 1, 100);
    }

    /**
     * Empty, null or non-numeric amounts count as 0 instead of throwing.
     */
    private static double parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void showMemberAllConsumeData(ArrayList<Classification> list) {
        rows.clear();
        // Reset before summing so a second answer does not add onto the first; for values "20.5",
        // "x" and "79.5" the total is 100.00 and the "x" row shows 0.0%.
        total = 0;
        if (list != null) {
            rows.addAll(list);
            for (Classification row : list) {
                total += parse(row.getValue());
            }
        }
        // The total is shown with two decimals, while the row shares use one.
        tvTotal.setText("合计：¥" + String.format("%.2f", total));
        adapter.notifyDataSetChanged();
    }
}
