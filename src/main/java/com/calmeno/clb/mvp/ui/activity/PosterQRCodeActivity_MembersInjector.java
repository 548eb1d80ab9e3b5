/*
 * Supplies PosterQRCodeActivity with its presenter. create wraps a provider, and injectMembers
 * hands one presenter from it to BaseActivity_MembersInjector.injectMPresenter. Injection has to
 * happen before initData's first getData, or that request is skipped.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PosterQRCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterQRCodeActivity_MembersInjector implements MembersInjector<PosterQRCodeActivity> {
  private final Provider<PosterQRCodePresenter> mPresenterProvider;

  public PosterQRCodeActivity_MembersInjector(Provider<PosterQRCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PosterQRCodeActivity> create(
      Provider<PosterQRCodePresenter> mPresenterProvider) {
    return new PosterQRCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PosterQRCodeActivity instance) {
    // get() is called on every injection; whether it yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
