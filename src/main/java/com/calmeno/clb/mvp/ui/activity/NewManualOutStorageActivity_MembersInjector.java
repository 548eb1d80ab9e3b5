/*
 * Supplies NewManualOutStorageActivity with its presenter through Dagger: the injector keeps a
 * presenter provider, and each injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewManualOutStoragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewManualOutStorageActivity_MembersInjector implements MembersInjector<NewManualOutStorageActivity> {
    private final Provider<NewManualOutStoragePresenter> mPresenterProvider;

    public NewManualOutStorageActivity_MembersInjector(Provider<NewManualOutStoragePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewManualOutStorageActivity> create(Provider<NewManualOutStoragePresenter> mPresenterProvider) {
        return new NewManualOutStorageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewManualOutStorageActivity instance) {
        // A new get() call happens on every injection, so whether the activity receives a fresh or
        // a shared presenter depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
