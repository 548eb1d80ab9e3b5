/*
 * Supplies the passenger-flow fragment's presenter. Each injectMembers call takes one presenter
 * from the provider and passes it to the base-fragment injector, which stores it as the fragment's
 * presenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MobilePassengerStatementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobilePassengerStatementFragment_MembersInjector implements MembersInjector<MobilePassengerStatementFragment> {
  private final Provider<MobilePassengerStatementPresenter> mPresenterProvider;

  public MobilePassengerStatementFragment_MembersInjector(
      Provider<MobilePassengerStatementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobilePassengerStatementFragment> create(
      Provider<MobilePassengerStatementPresenter> mPresenterProvider) {
    return new MobilePassengerStatementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobilePassengerStatementFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
