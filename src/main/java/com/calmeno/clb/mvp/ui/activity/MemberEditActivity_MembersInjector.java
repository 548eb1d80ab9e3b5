/*
 * Dagger members injector for MemberEditActivity: it takes a presenter from the provider on each
 * injection and passes it to the base activity injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberEditActivity_MembersInjector implements MembersInjector<MemberEditActivity> {
    private final Provider<MemberEditPresenter> mPresenterProvider;

    public MemberEditActivity_MembersInjector(Provider<MemberEditPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MemberEditActivity> create(Provider<MemberEditPresenter> mPresenterProvider) {
        return new MemberEditActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MemberEditActivity instance) {
        // A new call to injectMembers sets mPresenter again from the provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
