/*
 * Sets the presenter on a LivePreviewActivity: injectMembers takes one instance from the provider
 * given at construction and passes it to the base-activity setter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LivePreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePreviewActivity_MembersInjector implements MembersInjector<LivePreviewActivity> {
  private final Provider<LivePreviewPresenter> mPresenterProvider;

  public LivePreviewActivity_MembersInjector(Provider<LivePreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that only wraps the provider; nothing is fetched from it yet.
   */
  public static MembersInjector<LivePreviewActivity> create(
      Provider<LivePreviewPresenter> mPresenterProvider) {
    return new LivePreviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivePreviewActivity instance) {
    // get() runs once per call, so sharing across injections depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
