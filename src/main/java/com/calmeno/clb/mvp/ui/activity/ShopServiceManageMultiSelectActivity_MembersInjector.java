/*
 * Hands ShopServiceManageMultiSelectActivity its presenter for Dagger. The provider is kept from
 * the constructor or from create. Each injectMembers call takes one
 * ShopServiceManageMultiSelectPresenter from it and passes it to the BaseActivity injector, which
 * stores it as the activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ShopServiceManageMultiSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopServiceManageMultiSelectActivity_MembersInjector implements MembersInjector<ShopServiceManageMultiSelectActivity> {
    private final Provider<ShopServiceManageMultiSelectPresenter> mPresenterProvider;

    public ShopServiceManageMultiSelectActivity_MembersInjector(Provider<ShopServiceManageMultiSelectPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ShopServiceManageMultiSelectActivity> create(Provider<ShopServiceManageMultiSelectPresenter> mPresenterProvider) {
        return new ShopServiceManageMultiSelectActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ShopServiceManageMultiSelectActivity instance) {
        // get() runs on every injection, so whether a presenter is reused depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
