/*
 * Dagger members injector for LiveApplyActivityActivity. It stores a presenter provider and, in
 * injectMembers, passes one presenter from it to BaseActivity's injector, which assigns it to the
 * activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveApplyActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveApplyActivityActivity_MembersInjector implements MembersInjector<LiveApplyActivityActivity> {
  private final Provider<LiveApplyActivityPresenter> mPresenterProvider;

  public LiveApplyActivityActivity_MembersInjector(
      Provider<LiveApplyActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveApplyActivityActivity> create(
      Provider<LiveApplyActivityPresenter> mPresenterProvider) {
    return new LiveApplyActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveApplyActivityActivity instance) {
    // The provider is queried at each injection, so the presenter's lifetime is whatever the
    // provider's scope gives, not tied to this injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
