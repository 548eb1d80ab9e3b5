/*
 * Supplies PosterHomeActivity with its presenter: Dagger builds this injector around a provider
 * through create, and each injectMembers call takes a value from that provider and passes it to
 * the base activity's presenter injector, so the provider's scope decides whether injections share
 * one instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PosterHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterHomeActivity_MembersInjector
    implements MembersInjector<PosterHomeActivity> {
  private final Provider<PosterHomePresenter> mPresenterProvider;

  public PosterHomeActivity_MembersInjector(Provider<PosterHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PosterHomeActivity> create(
      Provider<PosterHomePresenter> mPresenterProvider) {
    return new PosterHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PosterHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
