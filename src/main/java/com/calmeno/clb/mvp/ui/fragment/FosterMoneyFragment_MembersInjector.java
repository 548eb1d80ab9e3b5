/*
 * Gives a FosterMoneyFragment its presenter: each injectMembers call takes a presenter from the
 * provider and passes it to the base-fragment injector, which stores it as the fragment's
 * mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterMoneyFragment_MembersInjector implements MembersInjector<FosterMoneyFragment> {
  private final Provider<FosterMoneyPresenter> mPresenterProvider;

  public FosterMoneyFragment_MembersInjector(Provider<FosterMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterMoneyFragment> create(
      Provider<FosterMoneyPresenter> mPresenterProvider) {
    return new FosterMoneyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterMoneyFragment instance) {
    // Calls get() once per injection, so the provider's scope decides whether fragments share a
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
