/*
 * Supplies the presenter to a NewPhoneStatisticsActivity during injection. The provider passed to
 * create or the constructor is kept. Each injectMembers call takes one presenter from it and hands
 * it to the base activity's injector, which stores it on the instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneStatisticsActivity_MembersInjector implements MembersInjector<NewPhoneStatisticsActivity> {
    private final Provider<NewPhoneStatisticsPresenter> mPresenterProvider;


    public NewPhoneStatisticsActivity_MembersInjector(Provider<NewPhoneStatisticsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;

    }

    public static MembersInjector<NewPhoneStatisticsActivity> create(Provider<NewPhoneStatisticsPresenter> mPresenterProvider) {
        return new NewPhoneStatisticsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewPhoneStatisticsActivity instance) {
        // The provider is asked again on every injection; the instance it returns depends on its
        // scope, not on this class.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

    }
}
