/*
 * Screen for picking a map location. The Dagger component is wired in setupActivityComponent, and
 * the layout comes from initView. initData sets up the back and cancel buttons, the title, the
 * city from the launching Intent and a list with dividers, then attaches a listener to the search
 * box. onCreate binds the annotated views with ButterKnife after the base class's onCreate has
 * run.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMapSiteSelectComponent;
import com.calmeno.clb.mvp.contract.MapSiteSelectContract;
import com.calmeno.clb.mvp.presenter.MapSiteSelectPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;

public class MapSiteSelectActivity extends BaseActivity<MapSiteSelectPresenter> implements MapSiteSelectContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Starts empty and is replaced in initData by the "city" extra, or by a fixed default label
     * when that extra is absent or empty.
     */
    String city = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMapSiteSelectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_map_site_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());
        tvCancel.setOnClickListener(v -> finish());
        navTitle.setText("地图位置选择");
        // getStringExtra returns null when the key is missing, and TextUtils.isEmpty treats null
        // and "" alike, so both cases end up with the default label.
        city = getIntent().getStringExtra("city");
        if(TextUtils.isEmpty(city)){
            city = "全国";
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each divider is one dp tall, converted to pixels by AppUtils.dip2px for the current
        // screen density. It is drawn in new_rv_line_color between the vertical rows.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        startSearch();
    }

    /**
     * Adds a new TextWatcher each time it runs, so calling it more than once stacks listeners on
     * the same field. initData calls it exactly once.
     */
    public void startSearch(){
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against this activity's window after the base class's
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
