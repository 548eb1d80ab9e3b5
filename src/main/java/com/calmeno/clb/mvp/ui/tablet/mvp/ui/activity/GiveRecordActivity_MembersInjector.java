/*
 * Injects GiveRecordActivity's presenter by asking the provider for one on each injectMembers call
 * and storing it in the base activity's mPresenter field through BaseActivity's injector.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.GiveRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiveRecordActivity_MembersInjector
        implements MembersInjector<GiveRecordActivity> {
    private final Provider<GiveRecordPresenter> mPresenterProvider;

    public GiveRecordActivity_MembersInjector(
            Provider<GiveRecordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GiveRecordActivity> create(
            Provider<GiveRecordPresenter> mPresenterProvider) {
        return new GiveRecordActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GiveRecordActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
