/*
 * Lists the user's bank cards with pull-to-refresh and offers a row that adds a new card. getData
 * sends a header map for the "/customer/bankCard" path to the presenter. The presenter calls
 * showMyXiaoYeWhiteBar with a JSON string, which is parsed into XiaoyYeBankCards, and the card
 * list replaces the adapter's data. The add row opens WebActivity2 on a URL built from the stored
 * user's phone. The adapter's empty view lets a tap on a blank list start a reload.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMyXiaoYeBankCardManageComponent;
import com.calmeno.clb.di.module.MyXiaoYeBankCardManageModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MyXiaoYeBankCardManageContract;
import com.calmeno.clb.mvp.model.entity.XiaoyYeBankCards;
import com.calmeno.clb.mvp.presenter.MyXiaoYeBankCardManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.XiaoyYeBankCardsAdapter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MyXiaoYeBankCardManageActivity extends BaseActivity<MyXiaoYeBankCardManagePresenter> implements MyXiaoYeBankCardManageContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(com.calmeno.clb.R.id.rl_add)
    RelativeLayout rlAdd;
    /**
     * Shown by the adapter when its list is empty; tapping it retries the load.
     */
    View emptyView;
    private XiaoyYeBankCardsAdapter mAdapter;
    /**
     * Starts empty and is passed to the adapter, so the list shows the empty view until a response
     * arrives.
     */
    private ArrayList<XiaoyYeBankCards.BankCardsBean> jhtjBeanArrayList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyXiaoYeBankCardManageComponent
                .builder()
                .appComponent(appComponent)
                .myXiaoYeBankCardManageModule(new MyXiaoYeBankCardManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_my_xiao_ye_bank_card_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("银行卡管理");
        getData();
        rlAdd.setOnClickListener(v -> {
            Intent intent = new Intent(MyXiaoYeBankCardManageActivity.this, WebActivity2.class);
            // The URL comes from AppUtils.getXiaoYeToUrl, built from the phone in UserManage's
            // stored user info and the page title.
            intent.putExtra("url", AppUtils.getXiaoYeToUrl(this, "bankcard", UserManage.getInstance().getXiaoYeMyUserInfo().getPhone(), "添加银行卡"));
            intent.putExtra("title", "添加银行卡");
            startActivity(intent);
        });
        mAdapter = new XiaoyYeBankCardsAdapter(jhtjBeanArrayList);

        // Inflated without a parent, so the adapter decides where it goes; the inner layout_empty
        // view is then forced visible.
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        View rootView = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        rootView.setVisibility(View.VISIBLE);
        // Turns the spinner on before reloading; showMyXiaoYeWhiteBar turns it off when the
        // response arrives.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            getData();
        });
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1,
                com.calmeno.clb.R.color.refresh_color2);
        // Refreshing starts out on and is turned off when a response arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        // A pull waits 1200 ms, sends the request and turns the spinner off at once, before the
        // response arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler()
                .postDelayed(() -> {
                    getData();
                    mSwipeRefreshLayout.setRefreshing(false);
                }, 1200));
    }

    /**
     * Builds a new header map on each call with only a path and an action and no unsign_data
     * payload; mPresenter is used without a null check, so injection must already have run.
     */
    private void getData() {
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams.put("relative_path", "/customer/bankCard");
        headerParams.put("act", "xiaoye_sign_request");
        mPresenter.getMyXiaoYeWhiteBar(headerParams);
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
    public void showMyXiaoYeWhiteBar(String ss) {
        // An empty response stops the spinner and keeps the current list.
        if (TextUtils.isEmpty(ss)) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        Log.e("print", "小也银行卡lie'b: " + ss);
        Gson json = new Gson();
        XiaoyYeBankCards result = json.fromJson(ss, new TypeToken<XiaoyYeBankCards>() {
        }.getType());
        // The spinner is stopped before the parse result is checked, so a null result also ends
        // the refresh.
        mSwipeRefreshLayout.setRefreshing(false);
        if (result != null) {
            // A card list, even an empty one, replaces whatever was shown before.
            if (result.getBankCards() != null) {
                mAdapter.setNewData(result.getBankCards());
            }
        }
    }
}
