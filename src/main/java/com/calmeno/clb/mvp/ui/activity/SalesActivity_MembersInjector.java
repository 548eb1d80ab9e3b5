/*
 * Supplies SalesActivity's presenter: create wraps a SalesPresenter provider, and injectMembers
 * takes a presenter from that provider and stores it in the activity through BaseActivity's own
 * injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SalesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesActivity_MembersInjector implements MembersInjector<SalesActivity> {
    private final Provider<SalesPresenter> mPresenterProvider;

    public SalesActivity_MembersInjector(Provider<SalesPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SalesActivity> create(Provider<SalesPresenter> mPresenterProvider) {
        return new SalesActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SalesActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
