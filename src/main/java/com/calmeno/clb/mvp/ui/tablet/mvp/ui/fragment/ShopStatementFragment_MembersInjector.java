/*
 * Supplies the presenter when a dependency component injects a ShopStatementFragment:
 * injectMembers takes one presenter from the provider and hands it to the base fragment's
 * injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.ShopStatementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopStatementFragment_MembersInjector implements MembersInjector<ShopStatementFragment> {
    private final Provider<ShopStatementPresenter> mPresenterProvider;

    public ShopStatementFragment_MembersInjector(Provider<ShopStatementPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ShopStatementFragment> create(Provider<ShopStatementPresenter> mPresenterProvider) {
        return new ShopStatementFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ShopStatementFragment instance) {

        // The provider is asked on each call, so the fragment gets whatever instance the provider
        // returns at that time.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
