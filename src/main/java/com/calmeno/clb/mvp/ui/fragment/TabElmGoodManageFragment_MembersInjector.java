/*
 * Supplies this fragment's presenter at injection time. create stores the provider it is given.
 * Each injectMembers call takes one presenter from that provider and assigns it through the base
 * fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.TabElmGoodManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabElmGoodManageFragment_MembersInjector implements MembersInjector<TabElmGoodManageFragment> {
    private final Provider<TabElmGoodManagePresenter> mPresenterProvider;

    public TabElmGoodManageFragment_MembersInjector(Provider<TabElmGoodManagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TabElmGoodManageFragment> create(Provider<TabElmGoodManagePresenter> mPresenterProvider) {
        return new TabElmGoodManageFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TabElmGoodManageFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
