/*
 * Phone cashier screen fragment. setupFragmentComponent builds its injection component and injects
 * the presenter, and initView inflates the cashier layout. initData starts no request and sets up
 * no views.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneCashierComponent;
import com.calmeno.clb.mvp.contract.NewPhoneCashierContract;
import com.calmeno.clb.mvp.presenter.NewPhoneCashierPresenter;

/**
 * 手机收银工作台新版的手机收银界面
 */
public class NewPhoneCashierFragment extends BaseFragment<NewPhoneCashierPresenter> implements NewPhoneCashierContract.View {


    /**
     * Takes no arguments, so the fragment carries no Bundle state.
     */
    public static NewPhoneCashierFragment newInstance() {
        NewPhoneCashierFragment fragment = new NewPhoneCashierFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The component is given this fragment as its view, so the presenter it builds is tied to
        // this instance.
        DaggerNewPhoneCashierComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_phone_cashier, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(String message) {
        // A null message makes Preconditions.checkNotNull throw. A non-null message is accepted
        // but not displayed.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent makes checkNotNull throw. Unlike the assets fragment, no activity is
        // started here.
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }
}
