/*
 * Dagger members injector for PosterSaveActivity. create wraps a PosterSavePresenter provider, and
 * each injectMembers call takes a presenter from that provider and passes it to the base activity
 * injector, which sets the activity's presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PosterSavePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterSaveActivity_MembersInjector implements MembersInjector<PosterSaveActivity> {
  private final Provider<PosterSavePresenter> mPresenterProvider;

  public PosterSaveActivity_MembersInjector(Provider<PosterSavePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PosterSaveActivity> create(
      Provider<PosterSavePresenter> mPresenterProvider) {
    return new PosterSaveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PosterSaveActivity instance) {
    // get() is called once per injection, so the provider's scope decides whether the activity
    // receives a shared presenter or a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
