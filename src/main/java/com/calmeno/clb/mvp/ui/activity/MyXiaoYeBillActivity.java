/*
 * Shows a list of bills fetched through the presenter and opens a detail screen when a bill is
 * tapped. initData fills the header amount from UserManage and requests the list with getData. It
 * also wires pull-to-refresh, an empty view and item clicks. The presenter answers through
 * showMyXiaoYeWhiteBar, which parses the JSON into Bills and replaces the adapter data. The first
 * load, refresh and a tap on the empty view all go through getData.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMyXiaoYeBillComponent;
import com.calmeno.clb.di.module.MyXiaoYeBillModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MyXiaoYeBillContract;
import com.calmeno.clb.mvp.model.entity.Bills;
import com.calmeno.clb.mvp.presenter.MyXiaoYeBillPresenter;
import com.calmeno.clb.mvp.ui.adapter.MyXiaoYeBillAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

public class MyXiaoYeBillActivity extends BaseActivity<MyXiaoYeBillPresenter> implements MyXiaoYeBillContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Starts empty and is handed to the adapter as its initial data; nothing else in this class
     * adds to it.
     */
    private ArrayList<Bills.BillsB> jhtjBeanArrayList = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_yue)
    TextView tvYue;
    @BindView(com.calmeno.clb.R.id.tv_yue_usable)
    TextView tvYueUsable;
    @BindView(com.calmeno.clb.R.id.tv_yue_count)
    TextView tvYueCount;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyXiaoYeBillComponent
                .builder()
                .appComponent(appComponent)
                .myXiaoYeBillModule(new MyXiaoYeBillModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_my_xiao_ye_bill;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The request goes out before mAdapter is built below, while showMyXiaoYeWhiteBar
        // dereferences mAdapter, so the result must arrive after initData returns.
        getData();

        AppUtils.setTypeface(this, tvYueUsable);

        // Each step of this UserManage chain must return non-null, or initData throws here before
        // any listener below is set.
        tvYueUsable.setText(UserManage.getInstance().getXiaoYeUserInfo().getCreditInfo().getBillAmount());

        navBack.setOnClickListener(view -> {
            this.finish();
        });
        navTitle.setText("我的账单");
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(500) closes the header after a fixed half-second delay, whenever
                // the new data arrives; getData then sends a fresh request.
                refreshLayout.finishRefresh(500);
                getData();
            }
        });
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview.setNestedScrollingEnabled(false);

        mAdapter = new MyXiaoYeBillAdapter(jhtjBeanArrayList);
        // Inflated without a parent; tapping it reruns getData as a retry while no bills are
        // listed.
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            getData();
        });
        mAdapter.setEmptyView(emptyView);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Replaces the GridLayoutManager set above, so the list is laid out vertically by this
        // LinearLayoutManager.
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, MyXiaoYeBillDetail1Activity.class);
            Bills.BillsB itemData = (Bills.BillsB) adapter.getItem(position);
            // The bill number goes under the "billno" extra, the key MyXiaoYeBillDetail1Activity
            // reads; a null or empty number shows a toast and opens nothing.
            if (!TextUtils.isEmpty(itemData.getBillNo())) {
                intent.putExtra("billno", itemData.getBillNo());
                startActivity(intent);
            } else {
                Toast.makeText(this, "订单号异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private MyXiaoYeBillAdapter mAdapter;
    View emptyView;

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // Both values are fixed, so each call sends the same request with no paging or filter
        // parameters.
        map.put("relative_path", "/bill/myList");
        map.put("act", "xiaoye_sign_request");
        mPresenter.getMyXiaoYeWhiteBar(map);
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
        // Looks up MyXiaoYeBillActivity_ViewBinding and fills every @BindView field from the
        // window's views; a missing id throws here.
        ButterKnife.bind(this);
    }

    @Override
    public void showMyXiaoYeWhiteBar(String myXiaoYeWhiteBar) {

        if (TextUtils.isEmpty(myXiaoYeWhiteBar)) {
            return;
        }

        Log.e("print", "小也账单列表: " + myXiaoYeWhiteBar);
        // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here, and a
        // body that parses to null leaves the list unchanged.
        Bills bills = new Gson().fromJson(myXiaoYeWhiteBar, new TypeToken<Bills>() {
        }.getType());

        // An empty or missing bill list clears the adapter, so the empty view is shown.
        if (bills != null) {
            mAdapter.setNewData(bills.getBills() != null ? bills.getBills() : new ArrayList<>());
        }
    }
}
