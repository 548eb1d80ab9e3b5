/*
 * Commission view for services, set up like the product tab: Dagger injects its presenter and it
 * inflates fragment_new_commission_service. initData does nothing and showServiceList leaves its
 * result unused. Of the view callbacks, only showMessage and launchActivity act, by showing a
 * snackbar or starting an activity.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewCommissionServiceComponent;
import com.calmeno.clb.mvp.contract.NewCommissionServiceContract;
import com.calmeno.clb.mvp.presenter.NewCommissionServicePresenter;

public class NewCommissionServiceFragment extends BaseFragment<NewCommissionServicePresenter> implements NewCommissionServiceContract.View {

    /**
     * Takes no arguments, unlike the product fragment, which keeps its tab type in its arguments.
     */
    public static NewCommissionServiceFragment newInstance() {
        NewCommissionServiceFragment fragment = new NewCommissionServiceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Gives the component this fragment as its view, then injects the presenter.
        DaggerNewCommissionServiceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_commission_service, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showServiceList(String result) {

    }
}
