/*
 * Activity shell for the recycle screen. setupActivityComponent builds the Dagger component with
 * this activity as the view and injects the presenter, and initView returns the layout to show.
 * The view callbacks are minimal: initData, showLoading and hideLoading are empty.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerRecycleComponent;
import com.calmeno.clb.di.module.RecycleModule;
import com.calmeno.clb.mvp.contract.RecycleContract;
import com.calmeno.clb.mvp.presenter.RecyclePresenter;
import com.calmeno.clb.utils.UiUtils;

public class RecycleActivity extends BaseActivity<RecyclePresenter> implements RecycleContract.View {


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract's view before the component is built
        // and injects the presenter field.
        DaggerRecycleComponent
                .builder()
                .appComponent(appComponent)
                .recycleModule(new RecycleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recycle;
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
        // Rejects a null message but shows nothing.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the activity through UiUtils only after the null check has passed.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
