/*
 * Supplies TodayActivity's presenter. It holds a provider and, on each injectMembers call, takes a
 * TodayPresenter from it and sets it through the base activity's presenter injection.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.TodayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayActivity_MembersInjector implements MembersInjector<TodayActivity> {
  private final Provider<TodayPresenter> mPresenterProvider;

  public TodayActivity_MembersInjector(Provider<TodayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TodayActivity> create(
      Provider<TodayPresenter> mPresenterProvider) {
    return new TodayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TodayActivity instance) {
    // Calls get() on the provider at the moment of injection, so the presenter comes from whatever
    // the provider yields at that time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
