/*
 * Supplies a MobileSalesStatementFragment with its presenter. The injector keeps a Provider of
 * MobileSalesStatementPresenter, and each injectMembers call takes an instance from it and passes
 * it to the base fragment's presenter setter. Instances come from the constructor or the static
 * create factory.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MobileSalesStatementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileSalesStatementFragment_MembersInjector implements MembersInjector<MobileSalesStatementFragment> {
    private final Provider<MobileSalesStatementPresenter> mPresenterProvider;

    public MobileSalesStatementFragment_MembersInjector(
            Provider<MobileSalesStatementPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MobileSalesStatementFragment> create(
            Provider<MobileSalesStatementPresenter> mPresenterProvider) {
        return new MobileSalesStatementFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MobileSalesStatementFragment instance) {
        // get is called on every injection, so whether fragments share one presenter depends on
        // the provider's scoping.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
