/*
 * Shows a print connection settings screen by hosting a single BasePrintSettingFragment under a
 * title bar. Dagger injects the presenter in setupActivityComponent, and ButterKnife fills the
 * title-bar fields in onCreate. initData styles the status bar, sets the title, makes the back
 * button finish the activity and adds the fragment into the flowlayout container. The view methods
 * the presenter calls pass messages and intents to ArmsUtils, and the loading hooks do nothing.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBasePrintSettingComponent;
import com.calmeno.clb.mvp.contract.BasePrintSettingContract;
import com.calmeno.clb.mvp.presenter.BasePrintSettingPresenter;
import com.calmeno.clb.mvp.ui.fragment.BasePrintSettingFragment;
import com.calmeno.clb.utils.ActivityUtils;

public class BasePrintSettingActivity extends BaseActivity<BasePrintSettingPresenter> implements BasePrintSettingContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text1)
    TextView navRightText1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.flowlayout)
    FrameLayout flowlayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this activity as the view, then
        // injects it, which supplies the presenter through
        // BasePrintSettingActivity_MembersInjector.
        DaggerBasePrintSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_base_print_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through BasePrintSettingActivity_ViewBinding, which fails if
        // the layout lacks any of the five ids.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // ADJUST_PAN makes the keyboard shift the window instead of resizing it, so the fragment
        // layout keeps its size when input opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("连接管理");

        navBack.setOnClickListener(v -> {
            finish();
        });

        // Each run of initData adds a new fragment instance into flowlayout under the tag "1".
        ActivityUtils.addFragmentByTag(getSupportFragmentManager(), new BasePrintSettingFragment(), R.id.flowlayout, "1");
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before any snackbar is attempted.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
