/*
 * Supplies a NewTabProfitReportFragment with its presenter: the provider given to create or to the
 * constructor is kept, and every injectMembers call takes one presenter from it and stores it in
 * the fragment's mPresenter through BaseFragment_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabProfitReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabProfitReportFragment_MembersInjector implements MembersInjector<NewTabProfitReportFragment> {
    private final Provider<NewTabProfitReportPresenter> mPresenterProvider;

    public NewTabProfitReportFragment_MembersInjector(
            Provider<NewTabProfitReportPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewTabProfitReportFragment> create(Provider<NewTabProfitReportPresenter> mPresenterProvider) {
        return new NewTabProfitReportFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewTabProfitReportFragment instance) {
        // Calls get() each time, so whether fragments share one presenter depends on the
        // provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
