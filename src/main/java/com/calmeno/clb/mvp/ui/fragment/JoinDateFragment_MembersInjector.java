/*
 * Injects a JoinDatePresenter into a JoinDateFragment. create wraps the presenter provider, and
 * injectMembers takes a presenter from it and passes it to the base fragment's injector, which
 * sets the fragment's presenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.JoinDatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinDateFragment_MembersInjector implements MembersInjector<JoinDateFragment> {
    private final Provider<JoinDatePresenter> mPresenterProvider;

    public JoinDateFragment_MembersInjector(Provider<JoinDatePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<JoinDateFragment> create(Provider<JoinDatePresenter> mPresenterProvider) {
        return new JoinDateFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(JoinDateFragment instance) {
        // Each call asks the provider again; whether the same presenter comes back depends on how
        // the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
