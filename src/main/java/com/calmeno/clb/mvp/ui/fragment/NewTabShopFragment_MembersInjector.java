/*
 * Supplies the fragment's presenter during injection. It keeps a presenter provider, and each
 * injectMembers call takes a presenter from it and passes that presenter to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabShopFragment_MembersInjector implements MembersInjector<NewTabShopFragment> {
    private final Provider<NewTabShopPresenter> mPresenterProvider;

    public NewTabShopFragment_MembersInjector(Provider<NewTabShopPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewTabShopFragment> create(
            Provider<NewTabShopPresenter> mPresenterProvider) {
        return new NewTabShopFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewTabShopFragment instance) {
        // Provider.get() is called on every injection, so whether fragments share a presenter
        // depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
