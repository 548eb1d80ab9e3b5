/*
 * Provides NewMemberBirthdayBatchSendSmsActivity with its presenter: the injector is built around
 * a Provider of NewMemberBirthdayBatchSendSmsPresenter, and on each injectMembers call it takes
 * one presenter and hands it to BaseActivity_MembersInjector.injectMPresenter for the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMemberBirthdayBatchSendSmsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberBirthdayBatchSendSmsActivity_MembersInjector implements MembersInjector<NewMemberBirthdayBatchSendSmsActivity> {
    private final Provider<NewMemberBirthdayBatchSendSmsPresenter> mPresenterProvider;

    public NewMemberBirthdayBatchSendSmsActivity_MembersInjector(Provider<NewMemberBirthdayBatchSendSmsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewMemberBirthdayBatchSendSmsActivity> create(Provider<NewMemberBirthdayBatchSendSmsPresenter> mPresenterProvider) {
        return new NewMemberBirthdayBatchSendSmsActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * Calling this again on the same activity asks the provider for another presenter and passes
     * that one on instead.
     */
    @Override
    public void injectMembers(NewMemberBirthdayBatchSendSmsActivity instance) {
        // Whether get() returns a new presenter or a shared one depends on how the provider is
        // scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
