/*
 * Fills AwardMineActivity's presenter for Dagger. It keeps a Provider of AwardMinePresenter, and
 * injectMembers asks it for a presenter and stores it in the activity's mPresenter through the
 * base activity's injector. The static create method only wraps the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AwardMinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AwardMineActivity_MembersInjector implements MembersInjector<AwardMineActivity> {
  private final Provider<AwardMinePresenter> mPresenterProvider;

  public AwardMineActivity_MembersInjector(Provider<AwardMinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AwardMineActivity> create(
      Provider<AwardMinePresenter> mPresenterProvider) {
    return new AwardMineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AwardMineActivity instance) {
    // Calls the provider once for each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
