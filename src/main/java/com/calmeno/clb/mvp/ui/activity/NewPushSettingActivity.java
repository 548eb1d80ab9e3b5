/*
 * Hosts a fragment-based screen. initData sets a light status bar and the title text, makes the
 * back icon finish the activity, and places a NewPushSettingFragment into the flowlayout
 * container. Dagger supplies the presenter through setupActivityComponent. The view fields used in
 * initData are filled by the ButterKnife binding class for this activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPushSettingComponent;
import com.calmeno.clb.mvp.contract.NewPushSettingContract;
import com.calmeno.clb.mvp.presenter.NewPushSettingPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewPushSettingFragment;
import com.calmeno.clb.utils.ActivityUtils;

public class NewPushSettingActivity extends BaseActivity<NewPushSettingPresenter> implements NewPushSettingContract.View {

    /**
     * The back and title ids come from a different R class than nav_right and flowlayout, and each
     * must match the id the binding class uses for the same field.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.flowlayout)
    FrameLayout flowlayout;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource id for this screen.
        return R.layout.activity_new_push_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newwhite));
        // ADJUST_PAN pans the window to keep a focused field visible, rather than resizing the
        // layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("推送设置");
        navBack.setOnClickListener(v->finish());
        // Adds the fragment under tag "1" into the container view with id flowlayout.
        ActivityUtils.addFragmentByTag(getSupportFragmentManager(), new NewPushSettingFragment(), R.id.flowlayout, "1");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then inject sets the
        // presenter through NewPushSettingActivity_MembersInjector.
        DaggerNewPushSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // A null intent throws here instead of reaching the start call.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showJpushInfo(String message) {

    }

    @Override
    public void showSaveJpushInfo(Boolean bl) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through NewPushSettingActivity_ViewBinding after
        // super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
