/*
 * Injects a NewPhoneIncomeFragment in the same way: it stores a presenter provider and, on each
 * injectMembers call, gets a presenter and sets it through the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneIncomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneIncomeFragment_MembersInjector implements MembersInjector<NewPhoneIncomeFragment> {
  private final Provider<NewPhoneIncomePresenter> mPresenterProvider;

  public NewPhoneIncomeFragment_MembersInjector(
      Provider<NewPhoneIncomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneIncomeFragment> create(
      Provider<NewPhoneIncomePresenter> mPresenterProvider) {
    return new NewPhoneIncomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneIncomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
