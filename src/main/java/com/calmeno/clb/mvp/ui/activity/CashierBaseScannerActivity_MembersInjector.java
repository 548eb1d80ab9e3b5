/*
 * Gives CashierBaseScannerActivity its presenter: injectMembers takes a BaseScannerPresenter from
 * the provider on each call and hands it to the base activity injector, which sets the activity's
 * mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BaseScannerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashierBaseScannerActivity_MembersInjector implements MembersInjector<CashierBaseScannerActivity> {
    private final Provider<BaseScannerPresenter> mPresenterProvider;

    public CashierBaseScannerActivity_MembersInjector(Provider<BaseScannerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CashierBaseScannerActivity> create(
        Provider<BaseScannerPresenter> mPresenterProvider) {
        return new CashierBaseScannerActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CashierBaseScannerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
