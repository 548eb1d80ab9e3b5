/*
 * Hands a LiveMoreActivityActivity its presenter: injectMembers requests one instance from the
 * provider kept since construction and passes it to the base-activity method that sets the
 * presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveMoreActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMoreActivityActivity_MembersInjector implements MembersInjector<LiveMoreActivityActivity> {
  private final Provider<LiveMoreActivityPresenter> mPresenterProvider;

  public LiveMoreActivityActivity_MembersInjector(
      Provider<LiveMoreActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to calling the constructor; it stores the provider and does nothing else.
   */
  public static MembersInjector<LiveMoreActivityActivity> create(
      Provider<LiveMoreActivityPresenter> mPresenterProvider) {
    return new LiveMoreActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveMoreActivityActivity instance) {
    // The provider is asked once per injection, and its scope decides whether the presenter is new
    // or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
