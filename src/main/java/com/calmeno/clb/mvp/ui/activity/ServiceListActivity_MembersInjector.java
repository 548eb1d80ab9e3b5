/*
 * Injects ServiceListActivity's presenter: it holds a provider and, on each injection, takes a
 * presenter from it and hands it to the base activity's injector to store as mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ServiceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceListActivity_MembersInjector implements MembersInjector<ServiceListActivity> {
    private final Provider<ServiceListPresenter> mPresenterProvider;

    public ServiceListActivity_MembersInjector(
            Provider<ServiceListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ServiceListActivity> create(
            Provider<ServiceListPresenter> mPresenterProvider) {
        return new ServiceListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ServiceListActivity instance) {
        // get() is called on every injection; whether this gives a new instance depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
