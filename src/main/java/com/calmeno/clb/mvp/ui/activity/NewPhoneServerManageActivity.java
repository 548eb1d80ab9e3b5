/*
 * Presents a phone server-management screen on the MVP base activity. A Dagger component built
 * from the app component injects its presenter, initView names the layout to show, and the
 * contract's view callbacks let the presenter drive the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneServerManageComponent;
import com.calmeno.clb.mvp.contract.NewPhoneServerManageContract;
import com.calmeno.clb.mvp.presenter.NewPhoneServerManagePresenter;

public class NewPhoneServerManageActivity extends BaseActivity<NewPhoneServerManagePresenter> implements NewPhoneServerManageContract.View {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component needs both the app-wide component and this activity, as the contract view,
        // before build; inject(this) then fills the injected fields, including the presenter.
        DaggerNewPhoneServerManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_phone_server_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message; nothing is displayed afterwards.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {
        // Ends the activity when the presenter asks the view to close itself.
        finish();
    }
}
