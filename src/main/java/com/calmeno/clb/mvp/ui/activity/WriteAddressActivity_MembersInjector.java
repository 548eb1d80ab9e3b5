/*
 * Supplies a WriteAddressActivity with its presenter. Each injectMembers call takes one presenter
 * from the provider and hands it to the base activity's injector, which stores it in mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.WriteAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteAddressActivity_MembersInjector implements MembersInjector<WriteAddressActivity> {
    private final Provider<WriteAddressPresenter> mPresenterProvider;

    public WriteAddressActivity_MembersInjector(Provider<WriteAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WriteAddressActivity> create(Provider<WriteAddressPresenter> mPresenterProvider) {
        return new WriteAddressActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WriteAddressActivity instance) {
        // Whether get returns a new or a shared presenter depends on how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
