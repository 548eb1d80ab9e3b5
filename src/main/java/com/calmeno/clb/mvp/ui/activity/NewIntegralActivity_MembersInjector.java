/*
 * Dagger members injector for NewIntegralActivity. It holds a provider of NewIntegralPresenter
 * and, on injectMembers, sets one provided presenter on the activity through
 * BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewIntegralPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewIntegralActivity_MembersInjector implements MembersInjector<NewIntegralActivity> {
  private final Provider<NewIntegralPresenter> mPresenterProvider;

  public NewIntegralActivity_MembersInjector(Provider<NewIntegralPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewIntegralActivity> create(
      Provider<NewIntegralPresenter> mPresenterProvider) {
    return new NewIntegralActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewIntegralActivity instance) {
    // The provider is asked once per injection; its scope decides whether the instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
