/*
 * Gives a NewPhoneCashierFragment its presenter. The provider passed to the constructor or to
 * create is stored, and injectMembers takes one presenter from it per call and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneCashierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneCashierFragment_MembersInjector implements MembersInjector<NewPhoneCashierFragment> {
  private final Provider<NewPhoneCashierPresenter> mPresenterProvider;

  public NewPhoneCashierFragment_MembersInjector(
      Provider<NewPhoneCashierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<NewPhoneCashierFragment> create(
      Provider<NewPhoneCashierPresenter> mPresenterProvider) {
    return new NewPhoneCashierFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneCashierFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
