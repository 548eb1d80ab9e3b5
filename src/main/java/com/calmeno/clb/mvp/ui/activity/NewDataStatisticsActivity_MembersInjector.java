/*
 * Injects the presenter into a NewDataStatisticsActivity by taking one from the provider and
 * handing it to the base activity's presenter injection. Each injectMembers call asks the provider
 * again, so whether the same presenter is reused depends on the provider's scope.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewDataStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDataStatisticsActivity_MembersInjector implements MembersInjector<NewDataStatisticsActivity> {
  private final Provider<NewDataStatisticsPresenter> mPresenterProvider;

  public NewDataStatisticsActivity_MembersInjector(
      Provider<NewDataStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewDataStatisticsActivity> create(
      Provider<NewDataStatisticsPresenter> mPresenterProvider) {
    return new NewDataStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewDataStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
