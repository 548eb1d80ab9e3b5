/*
 * Gives a LogoutAccountActivity its presenter: each injectMembers call takes one presenter from
 * the stored provider and sets it on the activity through the base-activity injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LogoutAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutAccountActivity_MembersInjector implements MembersInjector<LogoutAccountActivity> {
    private final Provider<LogoutAccountPresenter> mPresenterProvider;

    public LogoutAccountActivity_MembersInjector(Provider<LogoutAccountPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LogoutAccountActivity> create(Provider<LogoutAccountPresenter> mPresenterProvider) {
        return new LogoutAccountActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LogoutAccountActivity instance) {
        // The provider is queried again for every activity instance injected, so a single injector
        // can serve many activities.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
