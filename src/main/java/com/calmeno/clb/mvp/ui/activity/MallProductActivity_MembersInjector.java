/*
 * Supplies MallProductActivity with its presenter: the stored Provider is asked for one presenter
 * per injectMembers call, and the base activity injector puts that presenter on the instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MallProductActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallProductActivity_MembersInjector implements MembersInjector<MallProductActivity> {
    private final Provider<MallProductActivityPresenter> mPresenterProvider;

    public MallProductActivity_MembersInjector(Provider<MallProductActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as calling the constructor with this provider.
     */
    public static MembersInjector<MallProductActivity> create(Provider<MallProductActivityPresenter> mPresenterProvider) {
        return new MallProductActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MallProductActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
