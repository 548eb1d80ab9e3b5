/*
 * Takes an OnLineOrderDetailPresenter from its Provider on each injectMembers call and passes it
 * to BaseActivity_MembersInjector.injectMPresenter for the given activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.OnLineOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class OnLineOrderDetailActivity_MembersInjector implements MembersInjector<OnLineOrderDetailActivity> {
  private final Provider<OnLineOrderDetailPresenter> mPresenterProvider;

  public OnLineOrderDetailActivity_MembersInjector(
      Provider<OnLineOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The static factory only wraps the provider; no presenter is requested until injectMembers
   * runs.
   */
  public static MembersInjector<OnLineOrderDetailActivity> create(
      Provider<OnLineOrderDetailPresenter> mPresenterProvider) {
    return new OnLineOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnLineOrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
