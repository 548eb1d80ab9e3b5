/*
 * Hosts a "升级服务" screen whose content is a TopUpServiceFragment added into the flowlayout
 * container. On tablets setScreenBgLight turns the window into a right-docked side panel. initData
 * sets the light status bar, registers a one-time idle task that reapplies a gradient status bar
 * on every layout change, and sets up the title, the back button and the fragment. The presenter
 * callbacks showShopInfo and showchargeApp have empty bodies.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.Gravity;
import android.view.View;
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
import com.calmeno.clb.di.component.DaggerTopUpServiceComponent;
import com.calmeno.clb.mvp.contract.TopUpServiceContract;
import com.calmeno.clb.mvp.presenter.TopUpServicePresenter;
import com.calmeno.clb.mvp.ui.fragment.TopUpServiceFragment;
import com.calmeno.clb.utils.ActivityUtils;
import com.calmeno.clb.utils.UiUtils;

import me.jessyan.autosize.AutoSize;

public class TopUpServiceActivity extends BaseActivity<TopUpServicePresenter> implements TopUpServiceContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.flowlayout)
    FrameLayout flowlayout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTopUpServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_top_up_service;
    }

    @Override
    protected void setScreenBgLight() {
        if (ArmsUtils.isPad(this)) {
            AutoSize.cancelAdapt(this);
            getWindow().getAttributes().gravity = Gravity.RIGHT;
            getWindow().getAttributes().width = ArmsUtils.getWidthPx() / 2 + 200;
            getWindow().getAttributes().height = ArmsUtils.getheightPx();
            WindowManager.LayoutParams lps = getWindow().getAttributes();
            lps.alpha = 1.0f;
            lps.dimAmount = 0.1f;
            getWindow().setAttributes(lps);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.bodycolor));
        // Registration waits until the main message queue is idle. Returning false removes the
        // handler, so the layout listener is added once.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Runs on every layout change of the decor view, so the gradient status
                        // bar is reapplied after each layout pass.
                        UiUtils.setStatusBarGradient(TopUpServiceActivity.this,R.drawable.new_common_bg_phone_cashier_status_bar,true);
                    }
                });
                return false;
            }
        });
        // Pan mode shifts the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("升级服务");
        navBack.setOnClickListener(v -> finish());

        // The fragment goes into the flowlayout container under the tag "1".
        ActivityUtils.addFragmentByTag(getSupportFragmentManager(), new TopUpServiceFragment(), R.id.flowlayout, "1");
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields only after super.onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showShopInfo(String data) {

    }

    @Override
    public void showchargeApp(String data) {

    }
}
