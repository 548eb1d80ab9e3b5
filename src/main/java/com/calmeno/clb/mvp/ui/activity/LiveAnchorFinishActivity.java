/*
 * Displays the end-of-live screen from dialog_live_anchor_finish, with a presenter that Dagger
 * injects through the generated component. initData and the loading hooks do nothing. The only
 * handled click is btn_confirm, which closes the activity without setting a result.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLiveAnchorFinishComponent;
import com.calmeno.clb.mvp.contract.LiveAnchorFinishContract;
import com.calmeno.clb.mvp.presenter.LiveAnchorFinishPresenter;


public class LiveAnchorFinishActivity extends BaseActivity<LiveAnchorFinishPresenter> implements LiveAnchorFinishContract.View {


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, and injects the
        // presenter.
        DaggerLiveAnchorFinishComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.dialog_live_anchor_finish;
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before starting the activity.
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


    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        // Only the confirm id ends the screen; any other view id passed in is ignored.
        if (view.getId() == R.id.btn_confirm) {
            finish();
        }
    }
}
