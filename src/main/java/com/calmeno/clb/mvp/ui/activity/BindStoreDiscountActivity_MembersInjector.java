/*
 * Dagger member injector for BindStoreDiscountActivity. create wraps a provider of
 * BindStoreDiscountPresenter, and injectMembers obtains one presenter from it per call and sets it
 * on the activity through the base class's injectMPresenter; which instance comes back is up to
 * the provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BindStoreDiscountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindStoreDiscountActivity_MembersInjector implements MembersInjector<BindStoreDiscountActivity> {
    private final Provider<BindStoreDiscountPresenter> mPresenterProvider;

    public BindStoreDiscountActivity_MembersInjector(Provider<BindStoreDiscountPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BindStoreDiscountActivity> create(Provider<BindStoreDiscountPresenter> mPresenterProvider) {
        return new BindStoreDiscountActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BindStoreDiscountActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
