/*
 * Dagger members injector for NewFosterInfoFragment that fills the presenter field inherited from
 * BaseFragment. create wraps a presenter provider, and injectMembers hands the instance from that
 * provider to the base fragment's own injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterInfoFragment_MembersInjector implements MembersInjector<NewFosterInfoFragment> {
    private final Provider<NewFosterInfoPresenter> mPresenterProvider;

    public NewFosterInfoFragment_MembersInjector(
            Provider<NewFosterInfoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewFosterInfoFragment> create(
            Provider<NewFosterInfoPresenter> mPresenterProvider) {
        return new NewFosterInfoFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewFosterInfoFragment instance) {
        // The provider is asked for a presenter on each injectMembers call, and the assignment is
        // left to BaseFragment's injector.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
