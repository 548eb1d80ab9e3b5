/*
 * Supplies the activity's presenter during injection: the provider is kept from the constructor or
 * create, and each injectMembers call takes a fresh get() from it and stores the result as the
 * activity's presenter through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ProductOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductOrderActivity_MembersInjector implements MembersInjector<ProductOrderActivity> {
    private final Provider<ProductOrderPresenter> mPresenterProvider;

    public ProductOrderActivity_MembersInjector(Provider<ProductOrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProductOrderActivity> create(Provider<ProductOrderPresenter> mPresenterProvider) {
        return new ProductOrderActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ProductOrderActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
