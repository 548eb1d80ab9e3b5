/*
 * Dagger members injector for FosterDetailsActivity. injectMembers asks the provider for a
 * FosterDetailsPresenter and passes it to BaseActivity_MembersInjector.injectMPresenter, so the
 * activity's inherited presenter field is set once injection runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterDetailsActivity_MembersInjector implements MembersInjector<FosterDetailsActivity> {
  private final Provider<FosterDetailsPresenter> mPresenterProvider;

  public FosterDetailsActivity_MembersInjector(Provider<FosterDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used instead of the constructor; it only wraps the given provider.
   */
  public static MembersInjector<FosterDetailsActivity> create(
      Provider<FosterDetailsPresenter> mPresenterProvider) {
    return new FosterDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
