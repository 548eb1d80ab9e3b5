/*
 * Injects the presenter into NewPointsExchangeRecordActivity the same way as the point-setting
 * injector. The Provider from create is kept, and each injectMembers call takes one presenter from
 * it. That presenter is assigned through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPointsExchangeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPointsExchangeRecordActivity_MembersInjector implements MembersInjector<NewPointsExchangeRecordActivity> {
  private final Provider<NewPointsExchangeRecordPresenter> mPresenterProvider;

  public NewPointsExchangeRecordActivity_MembersInjector(
      Provider<NewPointsExchangeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPointsExchangeRecordActivity> create(
      Provider<NewPointsExchangeRecordPresenter> mPresenterProvider) {
    return new NewPointsExchangeRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPointsExchangeRecordActivity instance) {
    // Calling this again replaces the activity's presenter with whatever the Provider returns
    // next.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
