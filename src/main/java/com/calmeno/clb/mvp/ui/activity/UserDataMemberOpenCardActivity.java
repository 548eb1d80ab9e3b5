/*
 * Backs a screen that shows its own layout and holds an injected UserDataMemberOpenCardPresenter
 * within the base activity's presenter-and-view setup. Its view callbacks only show a snackbar,
 * start an activity through the shared utility, or finish. Unlike the other activities in this
 * package, it binds no view fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerUserDataMemberOpenCardComponent;
import com.calmeno.clb.mvp.contract.UserDataMemberOpenCardContract;
import com.calmeno.clb.mvp.presenter.UserDataMemberOpenCardPresenter;

/**
 * Its layout comes from com.calmeno.clb.R, while UserDataActivity's ids come from com.calmeno.tatavet.R.
 * initData loads no data here.
 */
public class UserDataMemberOpenCardActivity extends BaseActivity<UserDataMemberOpenCardPresenter> implements UserDataMemberOpenCardContract.View {

    /**
     * Injection here is what sets the presenter; the view passed in is this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserDataMemberOpenCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_data_member_open_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    /**
     * The loading callbacks are empty, so presenter calls to show or hide loading have no visible
     * effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message fails in Preconditions before any snackbar is attempted.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * A null intent fails in Preconditions before anything is started.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
