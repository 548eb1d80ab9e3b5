/*
 * Supplies the activity's presenter through Dagger's MembersInjector contract: it keeps a Provider
 * and, on each injectMembers call, takes one presenter and hands it to
 * BaseActivity_MembersInjector, which stores it as mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SalesStatisticsActivity2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesStatisticsActivity2Activity_MembersInjector implements MembersInjector<SalesStatisticsActivity2Activity> {
    private final Provider<SalesStatisticsActivity2Presenter> mPresenterProvider;

    public SalesStatisticsActivity2Activity_MembersInjector(Provider<SalesStatisticsActivity2Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SalesStatisticsActivity2Activity> create(
            Provider<SalesStatisticsActivity2Presenter> mPresenterProvider) {
        return new SalesStatisticsActivity2Activity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SalesStatisticsActivity2Activity instance) {
        // get is called once per injection, so whether activities share a presenter depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
