/*
 * Shows the activity_new_member_survey layout, which initView returns for the base class to
 * inflate. setupActivityComponent builds this screen's Dagger component from the app component and
 * this view, then injects the activity. initData, the loading callbacks and
 * showUserRecommendLoveData have empty bodies. Messages go to a snackbar and launches go through
 * ArmsUtils.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMemberSurveyComponent;
import com.calmeno.clb.mvp.contract.NewMemberSurveyContract;
import com.calmeno.clb.mvp.presenter.NewMemberSurveyPresenter;

public class NewMemberSurveyActivity extends BaseActivity<NewMemberSurveyPresenter> implements NewMemberSurveyContract.View{


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder gets both the app component and this activity as the view before build, and
        // inject then fills the injectable fields, including the presenter.
        DaggerNewMemberSurveyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_member_survey;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showUserRecommendLoveData(String data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
