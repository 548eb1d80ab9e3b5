/*
 * A Dagger members injector that fills MemberAddActivity's presenter from a provider when
 * injectMembers runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberAddActivity_MembersInjector implements MembersInjector<MemberAddActivity> {
    private final Provider<MemberAddPresenter> mPresenterProvider;

    public MemberAddActivity_MembersInjector(Provider<MemberAddPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MemberAddActivity> create(Provider<MemberAddPresenter> mPresenterProvider) {
        return new MemberAddActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MemberAddActivity instance) {
        // A new get() call happens on each injection, and the base-activity injector assigns the
        // result to mPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
