/*
 * Fills in the fragment's presenter: each injectMembers call takes an instance from the provider
 * and hands it to the base fragment injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewSeleteGiftSerManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSeleteGiftSerManageFragment_MembersInjector implements MembersInjector<NewSeleteGiftSerManageFragment> {
    private final Provider<NewSeleteGiftSerManagePresenter> mPresenterProvider;

    public NewSeleteGiftSerManageFragment_MembersInjector(Provider<NewSeleteGiftSerManagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewSeleteGiftSerManageFragment> create(Provider<NewSeleteGiftSerManagePresenter> mPresenterProvider) {
        return new NewSeleteGiftSerManageFragment_MembersInjector(mPresenterProvider);
    }

    /**
     * get() is called once per injection, so the provider decides whether fragments share one
     * presenter.
     */
    @Override
    public void injectMembers(NewSeleteGiftSerManageFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
