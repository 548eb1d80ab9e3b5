/*
 * Supplies a LogisticsMultitermActivity with its presenter: the provider kept at construction is
 * asked for a presenter on every injectMembers call, and the result is stored through the
 * base-activity injector shared by all such screens.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LogisticsMultitermPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsMultitermActivity_MembersInjector implements MembersInjector<LogisticsMultitermActivity> {
    private final Provider<LogisticsMultitermPresenter> mPresenterProvider;

    public LogisticsMultitermActivity_MembersInjector(Provider<LogisticsMultitermPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LogisticsMultitermActivity> create(Provider<LogisticsMultitermPresenter> mPresenterProvider) {
        return new LogisticsMultitermActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LogisticsMultitermActivity instance) {
        // A new get() runs for each activity injected, so a provider that yields fresh instances
        // gives every activity its own presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
