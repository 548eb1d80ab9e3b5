/*
 * Hosts the accounts screen by inflating the fragment_accounts layout and getting its
 * AccountsPresenter from a Dagger component. The component is built from the app-wide AppComponent
 * and an AccountsModule holding this fragment as the view. Most view callbacks have empty bodies,
 * and launchActivity hands its intent to UiUtils.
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
import com.calmeno.clb.di.component.DaggerAccountsComponent;
import com.calmeno.clb.di.module.AccountsModule;
import com.calmeno.clb.mvp.contract.AccountsContract;
import com.calmeno.clb.mvp.presenter.AccountsPresenter;
import com.calmeno.clb.utils.UiUtils;

public class AccountsFragment extends BaseFragment<AccountsPresenter> implements AccountsContract.View {

    /**
     * No arguments bundle is set, so the fragment reads no creation parameters.
     */
    public static AccountsFragment newInstance() {
        AccountsFragment fragment = new AccountsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passing this fragment to the module lets the presenter be built with this fragment as
        // its view, and inject fills in the fragment's presenter.
        DaggerAccountsComponent.builder()
                .appComponent(appComponent)
                .accountsModule(new AccountsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_accounts, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected with an exception.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here with an exception before any start is tried.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
