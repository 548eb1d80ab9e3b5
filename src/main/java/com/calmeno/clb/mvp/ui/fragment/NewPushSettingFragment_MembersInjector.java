/*
 * Supplies a NewPushSettingFragment with its presenter when dependency injection runs on it. The
 * constructor and create only keep the provider. injectMembers takes a presenter from that
 * provider at injection time and passes it to the BaseFragment injector, which stores it in the
 * fragment's mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPushSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPushSettingFragment_MembersInjector implements MembersInjector<NewPushSettingFragment> {
    private final Provider<NewPushSettingPresenter> mPresenterProvider;

    public NewPushSettingFragment_MembersInjector(Provider<NewPushSettingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewPushSettingFragment> create(Provider<NewPushSettingPresenter> mPresenterProvider) {
        return new NewPushSettingFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewPushSettingFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
