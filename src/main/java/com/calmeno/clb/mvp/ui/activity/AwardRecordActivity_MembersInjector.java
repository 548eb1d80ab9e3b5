/*
 * Injects AwardRecordActivity's presenter for Dagger. It holds a Provider of AwardRecordPresenter,
 * and injectMembers stores whatever the provider returns in the activity's mPresenter through the
 * base activity's injector. The create factory does nothing beyond calling the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AwardRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AwardRecordActivity_MembersInjector implements MembersInjector<AwardRecordActivity> {
  private final Provider<AwardRecordPresenter> mPresenterProvider;

  public AwardRecordActivity_MembersInjector(Provider<AwardRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AwardRecordActivity> create(
      Provider<AwardRecordPresenter> mPresenterProvider) {
    return new AwardRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AwardRecordActivity instance) {
    // Queries the provider once each time an activity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
