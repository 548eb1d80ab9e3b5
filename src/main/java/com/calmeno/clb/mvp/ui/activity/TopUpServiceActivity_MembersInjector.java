/*
 * Supplies TopUpServiceActivity's presenter. It keeps a provider and, when injectMembers runs,
 * takes a TopUpServicePresenter from it and sets it on the activity through the base activity's
 * presenter injection.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.TopUpServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpServiceActivity_MembersInjector implements MembersInjector<TopUpServiceActivity> {
  private final Provider<TopUpServicePresenter> mPresenterProvider;

  public TopUpServiceActivity_MembersInjector(Provider<TopUpServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopUpServiceActivity> create(
      Provider<TopUpServicePresenter> mPresenterProvider) {
    return new TopUpServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopUpServiceActivity instance) {
    // The provider is asked for a presenter at injection time, not when this injector is
    // constructed.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
