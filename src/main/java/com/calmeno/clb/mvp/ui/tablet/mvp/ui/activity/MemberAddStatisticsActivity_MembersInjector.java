/*
 * Dagger injector that sets the activity's presenter. It keeps a presenter provider and, in
 * injectMembers, takes a presenter from it and hands it to the base activity's injection helper.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MemberAddStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberAddStatisticsActivity_MembersInjector implements MembersInjector<MemberAddStatisticsActivity> {
    private final Provider<MemberAddStatisticsPresenter> mPresenterProvider;

    public MemberAddStatisticsActivity_MembersInjector(Provider<MemberAddStatisticsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MemberAddStatisticsActivity> create(
            Provider<MemberAddStatisticsPresenter> mPresenterProvider) {
        return new MemberAddStatisticsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MemberAddStatisticsActivity instance) {
        // The provider is asked once per injection; whether that yields a new presenter depends on
        // its scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
