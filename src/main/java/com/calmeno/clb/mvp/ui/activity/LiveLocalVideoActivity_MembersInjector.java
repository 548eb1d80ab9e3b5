/*
 * Fills a LiveLocalVideoActivity's presenter field: each injectMembers call pulls one presenter
 * from the stored provider and passes it to the base-activity injection method.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveLocalVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveLocalVideoActivity_MembersInjector implements MembersInjector<LiveLocalVideoActivity> {
  private final Provider<LiveLocalVideoPresenter> mPresenterProvider;

  public LiveLocalVideoActivity_MembersInjector(
      Provider<LiveLocalVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the provider; no presenter is requested until injectMembers
   * runs.
   */
  public static MembersInjector<LiveLocalVideoActivity> create(
      Provider<LiveLocalVideoPresenter> mPresenterProvider) {
    return new LiveLocalVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveLocalVideoActivity instance) {
    // One get() per call; the provider's scope decides whether repeated injections reuse the same
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
