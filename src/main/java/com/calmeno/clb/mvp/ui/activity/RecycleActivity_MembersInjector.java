/*
 * Injects the RecyclePresenter into a RecycleActivity. create wraps a provider, and each
 * injectMembers call takes one presenter from it and passes it to the BaseActivity injector to
 * store on the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.RecyclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleActivity_MembersInjector implements MembersInjector<RecycleActivity> {
    private final Provider<RecyclePresenter> mPresenterProvider;

    public RecycleActivity_MembersInjector(
            Provider<RecyclePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RecycleActivity> create(
            Provider<RecyclePresenter> mPresenterProvider) {
        return new RecycleActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RecycleActivity instance) {
        // A fresh get() runs per call, so the provider's scope decides whether instances are
        // shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
