/*
 * Shows the shipments passed in by the caller, one row per LogisticsCommon with its tracking code
 * and logistics name, and opens QueryLogisticsActivity for a tapped row. initData reads the list
 * and a key from the starting Intent and fills a BaseQuickAdapter. It shows an empty view when the
 * list has no rows. A tap forwards the key unchanged, type "1" and the tapped entry, so callers
 * must supply the key the next screen expects. Loading callbacks do nothing, and messages go to a
 * snackbar.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerLogisticsMultitermComponent;
import com.calmeno.clb.mvp.contract.LogisticsMultitermContract;
import com.calmeno.clb.mvp.model.entity.LogisticsCommon;
import com.calmeno.clb.mvp.presenter.LogisticsMultitermPresenter;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * desc :多物流公司
 **/

public class LogisticsMultitermActivity extends BaseActivity<LogisticsMultitermPresenter> implements LogisticsMultitermContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;

    LogAdapter mAdapter;
    /**
     * Stays null until initData reads the Intent extra.
     */
    ArrayList<LogisticsCommon> logisticsList = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The Dagger component supplies the presenter. The activity registers itself as the
        // contract's View so the presenter can call back into it.
        DaggerLogisticsMultitermComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout comes from com.calmeno.clb.R and must contain nav_back, nav_title and
        // recyclerView for the @BindView fields.
        return com.calmeno.clb.R.layout.activity_logistics_multiterm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window. They stay null until this call
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(v -> {finish(); });
        navTitle.setText("订单物流");

        // The cast assumes the caller stored an ArrayList of LogisticsCommon under logisticsList.
        // Any other Serializable type throws ClassCastException here.
        logisticsList = (ArrayList<LogisticsCommon>) getIntent().getSerializableExtra("logisticsList");
        // The row click lambda below captures this key and passes it on to QueryLogisticsActivity.
        String key = getIntent().getStringExtra("key");
        getIntent().getStringExtra("type");


        recyclerview.setLayoutManager(new LinearLayoutManager(LogisticsMultitermActivity.this));
        mAdapter = new LogAdapter(logisticsList);
        recyclerview.setAdapter(mAdapter);
        // Inflated without a parent, so the inflater does not apply layout params from the root of
        // common_new_empty.
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);//参数1：你的布局
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);//自定义布局中控件的操作
        // The adapter displays this view whenever it has no rows, for example when an empty list
        // was passed in.
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
        });
        // Fires only for child views registered with addOnClickListener in convert. main is the
        // only one registered, yet the id is still checked before acting.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            LogisticsCommon logisticsCommon = (LogisticsCommon) adapter.getItem(position);
            if (view1.getId() == com.calmeno.clb.R.id.main) {
                Intent intent1 = new Intent(LogisticsMultitermActivity.this, QueryLogisticsActivity.class);
                intent1.putExtra("key", key);
                // type is always "1" here, whatever type the starting Intent carried.
                intent1.putExtra("type", "1");
                // The tapped entry travels as an extra, so LogisticsCommon must be Serializable or
                // Parcelable for this putExtra overload.
                intent1.putExtra("logistics", logisticsCommon);
                startActivity(intent1);
            }
        });

    }

    /**
     * Row adapter over the shipment list. Each row shows the code and the logistics name behind
     * fixed Chinese prefixes.
     */
    class LogAdapter extends BaseQuickAdapter<LogisticsCommon, BaseViewHolder> {

        public LogAdapter(List<LogisticsCommon> data) {
            super(com.calmeno.clb.R.layout.logistics_multiterm_item, data);
        }


        @Override
        protected void convert(final BaseViewHolder baseViewHolder, final LogisticsCommon logisticsCommon) {
            // Registers main for item-child clicks, so the listener set in initData receives taps
            // on it.
            baseViewHolder.addOnClickListener(com.calmeno.clb.R.id.main);
            TextView tv_code = baseViewHolder.getView(com.calmeno.clb.R.id.tv_code);
            // tv_name is resolved through com.calmeno.tatavet.R while the other ids use com.calmeno.clb.R.
            // Both must match views in logistics_multiterm_item.
            TextView tv_name = baseViewHolder.getView(R.id.tv_name);
            // String concatenation turns a null code or name into the text "null".
            tv_code.setText("物流单号：" + logisticsCommon.getCode());
            tv_name.setText("物流方式：" + logisticsCommon.getLogisticsname());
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
        // Throws on a null message before it reaches the snackbar.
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
        // Has the same effect as tapping nav_back.
        finish();
    }
}
