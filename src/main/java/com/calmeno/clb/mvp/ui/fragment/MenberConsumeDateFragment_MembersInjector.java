/*
 * Injects MenberConsumeDateFragment's presenter. It holds a provider of
 * MenberConsumeDatePresenter, and injectMembers takes a value from it and passes it with the
 * fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MenberConsumeDatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenberConsumeDateFragment_MembersInjector implements MembersInjector<MenberConsumeDateFragment> {
  private final Provider<MenberConsumeDatePresenter> mPresenterProvider;

  public MenberConsumeDateFragment_MembersInjector(
      Provider<MenberConsumeDatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MenberConsumeDateFragment> create(
      Provider<MenberConsumeDatePresenter> mPresenterProvider) {
    return new MenberConsumeDateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MenberConsumeDateFragment instance) {
    // Each call asks the provider again, so whether fragments share a presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
