/*
 * Shows a system-settings screen by placing a NewTabSysConfigEditFragment inside this activity's
 * layout. The Dagger component injects the presenter, and initData sets the status bar, keyboard
 * mode and title bar, then adds the fragment under tag "1". The contract callbacks for config
 * state, config info and loading do nothing here. Presenter output reaches the user only through
 * showMessage snackbars or launchActivity.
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
import com.calmeno.clb.di.component.DaggerNewTabSysConfigEditComponent;
import com.calmeno.clb.mvp.contract.NewTabSysConfigEditContract;
import com.calmeno.clb.mvp.presenter.NewTabSysConfigEditPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewTabSysConfigEditFragment;
import com.calmeno.clb.utils.ActivityUtils;

public class NewTabSysConfigEditActivity extends BaseActivity<NewTabSysConfigEditPresenter> implements NewTabSysConfigEditContract.View{


    /**
     * navBack and navTitle take their ids from the com.calmeno.tatavet R class, and flowlayout takes
     * its id from com.calmeno.clb.R. The binding class looks each one up the same way.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.flowlayout)
    FrameLayout flowlayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects the
        // presenter into this activity.
        DaggerNewTabSysConfigEditComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_tab_sys_config_edit;
    }

    @Override
    public void initData(@NonNull Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // ADJUST_PAN stops the window from resizing when the keyboard opens. It pans the content
        // instead, so the focused field inside the fragment stays visible.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("系统设置");
        navBack.setOnClickListener(v -> finish());
        // The fragment goes into the flowlayout container under tag "1", so it can be found again
        // by that tag.
        ActivityUtils.addFragmentByTag(getSupportFragmentManager(), NewTabSysConfigEditFragment.newInstance(), R.id.flowlayout,"1");
    }

    @Override
    public void showSysConfigInfoState(Boolean flag) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before it reaches the snackbar.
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
    public void showConfigInfo(String url) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }



}
