/*
 * Supplies VersionsTrialActivity with its presenter. create or the constructor keeps a Provider,
 * and injectMembers gets a VersionsTrialPresenter from it and stores it through the base
 * activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.VersionsTrialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionsTrialActivity_MembersInjector implements MembersInjector<VersionsTrialActivity> {
  private final Provider<VersionsTrialPresenter> mPresenterProvider;

  public VersionsTrialActivity_MembersInjector(Provider<VersionsTrialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VersionsTrialActivity> create(
      Provider<VersionsTrialPresenter> mPresenterProvider) {
    return new VersionsTrialActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call asks the provider again, so reuse of one presenter depends on the provider's scope.
   */
  @Override
  public void injectMembers(VersionsTrialActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
