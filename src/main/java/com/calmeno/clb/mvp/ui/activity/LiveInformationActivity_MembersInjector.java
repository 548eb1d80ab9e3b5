/*
 * Gives a LiveInformationActivity its presenter. injectMembers takes one instance from the
 * provider passed to the constructor or to create, and hands it to the base-activity setter that
 * fills the presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveInformationActivity_MembersInjector implements MembersInjector<LiveInformationActivity> {
  private final Provider<LiveInformationPresenter> mPresenterProvider;

  public LiveInformationActivity_MembersInjector(
      Provider<LiveInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory with the same effect as the constructor: the returned injector keeps the provider and
   * reads nothing from it until injection.
   */
  public static MembersInjector<LiveInformationActivity> create(
      Provider<LiveInformationPresenter> mPresenterProvider) {
    return new LiveInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveInformationActivity instance) {
    // get() runs once per call, so the provider's scope decides whether two injected activities
    // share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
