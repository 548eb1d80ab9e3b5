/*
 * Gives a NewMenbersListActivity its presenter through Dagger's MembersInjector contract: create
 * wraps a Provider, and each injectMembers call asks that Provider for a presenter and passes it
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenbersListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenbersListActivity_MembersInjector implements MembersInjector<NewMenbersListActivity>{
    private final Provider<NewMenbersListPresenter> mPresenterProvider;

    /**
     * The Provider is kept, not resolved, so no presenter is obtained until injectMembers runs.
     */
    public NewMenbersListActivity_MembersInjector(Provider<NewMenbersListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewMenbersListActivity> create(Provider<NewMenbersListPresenter> mPresenterProvider) {
        return new NewMenbersListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewMenbersListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
