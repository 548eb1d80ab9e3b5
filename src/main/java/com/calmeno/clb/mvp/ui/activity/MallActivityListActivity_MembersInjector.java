/*
 * Supplies MallActivityListActivity with its presenter: it keeps a Provider and, on each
 * injectMembers call, takes one presenter from it and passes it to the base activity injector,
 * which sets it on the instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MallActivityListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallActivityListActivity_MembersInjector implements MembersInjector<MallActivityListActivity> {
    private final Provider<MallActivityListPresenter> mPresenterProvider;

    public MallActivityListActivity_MembersInjector(Provider<MallActivityListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MallActivityListActivity> create(Provider<MallActivityListPresenter> mPresenterProvider) {
        return new MallActivityListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MallActivityListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
