/*
 * Dagger members injector that gives the activity its presenter: create wraps a presenter
 * Provider, and injectMembers takes a presenter from that provider and passes it to BaseActivity's
 * injector, which sets it on the activity before the activity uses mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenbersListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenbersSelete2ListActivity_MembersInjector implements MembersInjector<NewMenbersSelete2ListActivity> {
    private final Provider<NewMenbersListPresenter> mPresenterProvider;

    public NewMenbersSelete2ListActivity_MembersInjector(Provider<NewMenbersListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewMenbersSelete2ListActivity> create(Provider<NewMenbersListPresenter> mPresenterProvider) {
        return new NewMenbersSelete2ListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewMenbersSelete2ListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
