/*
 * Dagger members injector for ElemeBindActivity. It puts the provider's presenter into the
 * BaseActivity presenter field through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeBindActivity_MembersInjector implements MembersInjector<ElemeBindActivity> {
    private final Provider<ElemeBindPresenter> mPresenterProvider;

    public ElemeBindActivity_MembersInjector(Provider<ElemeBindPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ElemeBindActivity> create(Provider<ElemeBindPresenter> mPresenterProvider) {
        return new ElemeBindActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ElemeBindActivity instance) {
        // get() runs on every injection, so the provider's scope decides whether instances are
        // shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
