/*
 * Supplies the presenter when a dependency component injects an OrderMennageFragment:
 * injectMembers takes one presenter from the provider and hands it to the base fragment's
 * injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.OrderMennagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMennageFragment_MembersInjector implements MembersInjector<OrderMennageFragment> {
    private final Provider<OrderMennagePresenter> mPresenterProvider;

    public OrderMennageFragment_MembersInjector(Provider<OrderMennagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderMennageFragment> create(Provider<OrderMennagePresenter> mPresenterProvider) {
        return new OrderMennageFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderMennageFragment instance) {

        // The provider is asked on each call, so the fragment gets whatever instance the provider
        // returns at that time.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
