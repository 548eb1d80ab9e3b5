/*
 * Dagger member injector for BaseScannerActivity: create wraps a provider of BaseScannerPresenter,
 * and injectMembers asks that provider for a presenter each time it runs and sets it on the
 * activity through the base class's injectMPresenter, so the provider decides whether instances
 * are shared.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BaseScannerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseScannerActivity_MembersInjector implements MembersInjector<BaseScannerActivity> {
    private final Provider<BaseScannerPresenter> mPresenterProvider;

    public BaseScannerActivity_MembersInjector(Provider<BaseScannerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BaseScannerActivity> create(Provider<BaseScannerPresenter> mPresenterProvider) {
        return new BaseScannerActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseScannerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
