/*
 * Sets an AwardActivity's presenter from a Provider. Each injectMembers call asks the provider for
 * an AwardPresenter and hands it to BaseActivity_MembersInjector, which writes it into mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AwardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AwardActivity_MembersInjector implements MembersInjector<AwardActivity> {
  private final Provider<AwardPresenter> mPresenterProvider;

  public AwardActivity_MembersInjector(Provider<AwardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AwardActivity> create(Provider<AwardPresenter> mPresenterProvider) {
    return new AwardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AwardActivity instance) {
    // No instance is kept here, so whether each call gets a new or shared presenter depends on the
    // provider alone.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
