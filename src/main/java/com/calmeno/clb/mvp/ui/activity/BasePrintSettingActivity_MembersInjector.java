/*
 * Supplies a BasePrintSettingActivity with its presenter. create wraps a presenter provider, and
 * each injectMembers call takes one presenter from that provider and passes it, with the activity,
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BasePrintSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintSettingActivity_MembersInjector implements MembersInjector<BasePrintSettingActivity> {
    private final Provider<BasePrintSettingPresenter> mPresenterProvider;

    public BasePrintSettingActivity_MembersInjector(Provider<BasePrintSettingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BasePrintSettingActivity> create(Provider<BasePrintSettingPresenter> mPresenterProvider) {
        return new BasePrintSettingActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BasePrintSettingActivity instance) {
        // get() runs on every injection, so whether two activities share a presenter depends only
        // on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
