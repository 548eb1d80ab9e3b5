/*
 * Dagger member injector for ChooseGiftActivity: each injectMembers call takes a
 * ChooseGiftPresenter from the provider and writes it into the activity's base-class presenter
 * field through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ChooseGiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseGiftActivity_MembersInjector implements MembersInjector<ChooseGiftActivity> {
  private final Provider<ChooseGiftPresenter> mPresenterProvider;

  public ChooseGiftActivity_MembersInjector(
      Provider<ChooseGiftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseGiftActivity> create(
      Provider<ChooseGiftPresenter> mPresenterProvider) {
    return new ChooseGiftActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseGiftActivity instance) {
    // The presenter is fetched from the provider at injection time, so the activity holds whatever
    // instance the provider's scope supplies.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
