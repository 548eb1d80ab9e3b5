/*
 * Hands ShopServiceManageCiCardActivity its presenter for Dagger. It keeps the provider given to
 * the constructor or to create. Each injectMembers call takes one presenter from that provider and
 * passes it to the BaseActivity injector, which sets the activity's mPresenter. The component's
 * inject call in setupActivityComponent is what triggers it.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ShopServiceManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopServiceManageCiCardActivity_MembersInjector implements MembersInjector<ShopServiceManageCiCardActivity> {
    private final Provider<ShopServiceManagePresenter> mPresenterProvider;

    public ShopServiceManageCiCardActivity_MembersInjector(Provider<ShopServiceManagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ShopServiceManageCiCardActivity> create(Provider<ShopServiceManagePresenter> mPresenterProvider) {
        return new ShopServiceManageCiCardActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ShopServiceManageCiCardActivity instance) {
        // get() is called on every injection, so whether a presenter is shared depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
