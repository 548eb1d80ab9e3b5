/*
 * Shows a statistics screen on the MVP base activity. Dagger injects the presenter, initView names
 * the layout, and initData sets the title, status bar and back arrow and installs a three-column
 * grid adapter. Widget fields are filled by ButterKnife in onCreate. showMessage and
 * launchActivity pass their argument to the ArmsUtils snackbar and activity-start helpers.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewPhoneStatisticsComponent;
import com.calmeno.clb.mvp.contract.NewPhoneStatisticsContract;
import com.calmeno.clb.mvp.model.entity.ManageFragmentItem;
import com.calmeno.clb.mvp.presenter.NewPhoneStatisticsPresenter;
import com.calmeno.clb.mvp.ui.adapter.ManageFragmentItemAdapter1;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewPhoneStatisticsActivity extends BaseActivity<NewPhoneStatisticsPresenter> implements NewPhoneStatisticsContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout is taken from com.calmeno.clb.R, while several @BindView ids come from
        // com.calmeno.tatavet.R. Each bound id must still be present in this layout, or binding
        // throws.
        return com.calmeno.clb.R.layout.activity_new_phone_statistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("数据统计");
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        // The back arrow only finishes the activity; the presenter is not involved.
        navBack.setOnClickListener(view -> finish());
        List<ManageFragmentItem> mItemSubjects = new ArrayList<>();
        ManageFragmentItemAdapter1 adapter1 = new ManageFragmentItemAdapter1(mItemSubjects);
        // Three cells per row: seven items, for example, fill rows of 3, 3 and 1.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.setAdapter(adapter1);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Null is rejected before the text reaches the snackbar helper.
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
        // Runs after super.onCreate, so the base activity's setup comes first. Binding searches
        // the window's decor view, which must already hold the layout for the @BindView fields to
        // be found.
        ButterKnife.bind(this);

    }
}
