/*
 * A foster room list screen that builds its presenter through Dagger and names its layout.
 * initData, showLoading, hideLoading and showMessage have no effect beyond the null check in
 * showMessage. launchActivity forwards to UiUtils, and killMyself calls finish.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerFosterRoomListComponent;
import com.calmeno.clb.di.module.FosterRoomListModule;
import com.calmeno.clb.mvp.contract.FosterRoomListContract;
import com.calmeno.clb.mvp.presenter.FosterRoomListPresenter;
import com.calmeno.clb.utils.UiUtils;

public class FosterRoomListActivity extends BaseActivity<FosterRoomListPresenter> implements FosterRoomListContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFosterRoomListComponent
                .builder()
                .appComponent(appComponent)
                .fosterRoomListModule(new FosterRoomListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Unlike the other foster screens, the layout id comes from the clb R class imported at
        // the top.
        return R.layout.activity_foster_room_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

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
        // A null intent fails here before UiUtils is asked to start anything.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
