/*
 * Supplies the activity's presenter during Dagger member injection. Each injectMembers call asks
 * the provider given at construction for a presenter and hands it to the base activity's injector,
 * which stores it as the mPresenter used for saving.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PosterQRCodeUpdataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterQRCodeUpdataActivity_MembersInjector implements MembersInjector<PosterQRCodeUpdataActivity> {
    private final Provider<PosterQRCodeUpdataPresenter> mPresenterProvider;

    public PosterQRCodeUpdataActivity_MembersInjector(Provider<PosterQRCodeUpdataPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PosterQRCodeUpdataActivity> create(Provider<PosterQRCodeUpdataPresenter> mPresenterProvider) {
        return new PosterQRCodeUpdataActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PosterQRCodeUpdataActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
