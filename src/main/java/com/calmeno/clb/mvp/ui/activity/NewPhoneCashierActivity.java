/*
 * A screen that injects its presenter through its Dagger component and shows the
 * activity_new_phone_cashier layout; initData and the loading callbacks do nothing.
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
import com.calmeno.clb.di.component.DaggerNewPhoneCashierComponent;
import com.calmeno.clb.mvp.contract.NewPhoneCashierContract;
import com.calmeno.clb.mvp.presenter.NewPhoneCashierPresenter;

public class NewPhoneCashierActivity extends BaseActivity<NewPhoneCashierPresenter> implements NewPhoneCashierContract.View {



    /**
     * Builds the component from the app-wide component with this activity as the view, then
     * injects the presenter into it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneCashierComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_phone_cashier;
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

    /**
     * Only checks for null; the message is neither shown nor logged.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    /**
     * Lets the presenter close the screen.
     */
    @Override
    public void killMyself() {
        finish();

    }
}
