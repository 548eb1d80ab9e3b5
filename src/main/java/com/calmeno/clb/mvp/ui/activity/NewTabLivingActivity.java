/*
 * Shows the activity_new_tab_living layout and gets its NewTabLivingPresenter through a Dagger
 * component built in setupActivityComponent. Of the view contract, only showMessage,
 * launchActivity and killMyself act: they show a snackbar, start an activity or finish the screen.
 * initData, the loading hooks and the three data callbacks for the living list, the living type
 * list and the delete state have empty bodies, so nothing is drawn from them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabLivingComponent;
import com.calmeno.clb.mvp.contract.NewTabLivingContract;
import com.calmeno.clb.mvp.presenter.NewTabLivingPresenter;

public class NewTabLivingActivity extends BaseActivity<NewTabLivingPresenter> implements NewTabLivingContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then inject fills in the
        // presenter field.
        DaggerNewTabLivingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base activity inflates the layout whose id is returned here.
        return R.layout.activity_new_tab_living; //这个类绑定的布局文件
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
        // A null message throws here before any snackbar is shown; launchActivity checks the
        // intent the same way.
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
    public void showLivingListData(String data) {

    }

    @Override
    public void showLivingTypeListData(String data) {

    }

    @Override
    public void showdeleteShopLivingState(Boolean data) {

    }
}
