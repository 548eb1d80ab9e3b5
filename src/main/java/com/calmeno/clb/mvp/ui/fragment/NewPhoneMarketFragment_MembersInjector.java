/*
 * Supplies a NewPhoneMarketFragment with its presenter. Each injectMembers call fetches a
 * NewPhoneMarketPresenter from the stored provider and hands it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. create only wraps the provider and fetches
 * nothing itself.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneMarketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneMarketFragment_MembersInjector implements MembersInjector<NewPhoneMarketFragment> {
  private final Provider<NewPhoneMarketPresenter> mPresenterProvider;

  public NewPhoneMarketFragment_MembersInjector(
      Provider<NewPhoneMarketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneMarketFragment> create(
      Provider<NewPhoneMarketPresenter> mPresenterProvider) {
    return new NewPhoneMarketFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneMarketFragment instance) {
    BaseFragment_MembersInjector.<NewPhoneMarketPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
