/*
 * Supplies PosterActivity with its presenter: Dagger builds this injector around a provider
 * through create, and each injectMembers call takes a value from that provider and hands it to the
 * base activity's presenter injector, so the provider's scope decides whether injections share one
 * instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PosterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterActivity_MembersInjector implements MembersInjector<PosterActivity> {
  private final Provider<PosterPresenter> mPresenterProvider;

  public PosterActivity_MembersInjector(Provider<PosterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PosterActivity> create(
      Provider<PosterPresenter> mPresenterProvider) {
    return new PosterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PosterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
