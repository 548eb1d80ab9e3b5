/*
 * Shows one bill's details for the number passed in the "billno" extra. initData sets up the
 * header and list, then builds a request whose unsign_data holds the bill number as JSON and hands
 * it to the presenter. The presenter answers through showMyXiaoYeWhiteBar, which parses the reply
 * into MyXiaoYeBillDetail1, shows the bill month and sets a new adapter over the detail rows. The
 * request is sent once per initData; pull-to-refresh only closes the header.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMyXiaoYeBillDetail1Component;
import com.calmeno.clb.di.module.MyXiaoYeBillDetail1Module;
import com.calmeno.clb.mvp.contract.MyXiaoYeBillDetail1Contract;
import com.calmeno.clb.mvp.model.entity.MyXiaoYeBillDetail1;
import com.calmeno.clb.mvp.presenter.MyXiaoYeBillDetail1Presenter;
import com.calmeno.clb.mvp.ui.adapter.MyXiaoYeBillDetail1Adapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.HashMap;

public class MyXiaoYeBillDetail1Activity extends BaseActivity<MyXiaoYeBillDetail1Presenter> implements MyXiaoYeBillDetail1Contract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyXiaoYeBillDetail1Component
                .builder()
                .appComponent(appComponent)
                .myXiaoYeBillDetail1Module(new MyXiaoYeBillDetail1Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_my_xiao_ye_bill_detail1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

        navBack.setOnClickListener(view -> {
            this.finish();
        });
        navTitle.setText("账单详情");
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header after 500 ms without requesting again, so the details already
                // shown stay.
                refreshLayout.finishRefresh(500);
            }
        });
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview.setNestedScrollingEnabled(false);

        String billno = getIntent().getStringExtra("billno");
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> map2 = new HashMap<>();
        // A missing or empty extra leaves map2 empty, and it is still serialized into unsign_data
        // and sent.
        if (!TextUtils.isEmpty(billno)) {
            map2.put("billNo", billno);
        }

        map.put("relative_path", "/bill/details");
        map.put("act", "xiaoye_sign_request");
        // Unlike relative_path and act, the bill number travels nested, as the JSON string
        // AppUtils.toJson builds from map2.
        map.put("unsign_data", AppUtils.toJson(map2, this));

        // With no injected presenter, no request is made and the screen stays empty.
        if (mPresenter != null) {
            mPresenter.getMyXiaoYeWhiteBar(map);
        }

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showMyXiaoYeWhiteBar(String myXiaoYeWhiteBar) {
        if (TextUtils.isEmpty(myXiaoYeWhiteBar)) {
            return;
        }
        Log.e("print", "账单详情: ");
        // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
        MyXiaoYeBillDetail1 bills = new Gson().fromJson(myXiaoYeWhiteBar, new TypeToken<MyXiaoYeBillDetail1>() {
        }.getType());

        // The month is written only when base and its billMonth are both present; otherwise tvTime
        // keeps whatever text it had.
        if (bills.getBase() != null) {
            if (!TextUtils.isEmpty(bills.getBase().getBillMonth())) {
                tvTime.setText(bills.getBase().getBillMonth());
            }
        }
        // A non-empty response attaches a brand-new adapter; an empty or missing detail list
        // leaves the current adapter in place.
        if (bills.getDetails() != null && bills.getDetails().size() > 0) {
            MyXiaoYeBillDetail1Adapter mAdapter = new MyXiaoYeBillDetail1Adapter(bills.getDetails());
            recyclerview.setAdapter(mAdapter);
        }
    }
}
