/*
 * Supplies the presenter to a TbStatisticsActivity during injection. The provider is kept at
 * construction, and each injectMembers call pulls one presenter from it and passes it to the
 * base-activity injector, which sets the mPresenter field.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbStatisticsActivity_MembersInjector implements MembersInjector<TbStatisticsActivity> {
    private final Provider<TbStatisticsPresenter> mPresenterProvider;

    public TbStatisticsActivity_MembersInjector(Provider<TbStatisticsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TbStatisticsActivity> create(Provider<TbStatisticsPresenter> mPresenterProvider) {
        return new TbStatisticsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TbStatisticsActivity instance) {
        // The provider is consulted on every call, so whether repeated injections share one
        // presenter depends on how that binding is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
