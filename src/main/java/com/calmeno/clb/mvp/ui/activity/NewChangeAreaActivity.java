/*
 * Holds the screen for the change-area flow. Dagger builds its component from the app component
 * and this view, which injects the presenter, and the activity gives the base class its layout id.
 * Loading, data display and initData are empty, so the screen shows only its static layout.
 * Messages go to a snackbar and navigation goes through ArmsUtils, each after a non-null check.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewChangeAreaComponent;
import com.calmeno.clb.mvp.contract.NewChangeAreaContract;
import com.calmeno.clb.mvp.presenter.NewChangeAreaPresenter;

public class NewChangeAreaActivity extends BaseActivity<NewChangeAreaPresenter> implements NewChangeAreaContract.View {


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The generated component receives this activity as the contract view, so the presenter it
        // injects reports back to this instance.
        DaggerNewChangeAreaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_change_area;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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

    @Override
    public void showData(String string) {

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
}
