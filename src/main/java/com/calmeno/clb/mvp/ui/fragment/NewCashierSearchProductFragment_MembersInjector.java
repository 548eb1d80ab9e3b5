/*
 * Supplies the fragment's presenter: create wraps a Dagger Provider, and each injectMembers call
 * gets a presenter from it and passes it to the base fragment's injector, which sets mPresenter.
 * Any presenter check in the fragment depends on this having run first.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierSearchProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierSearchProductFragment_MembersInjector implements MembersInjector<NewCashierSearchProductFragment> {
  private final Provider<NewCashierSearchProductPresenter> mPresenterProvider;

  public NewCashierSearchProductFragment_MembersInjector(
      Provider<NewCashierSearchProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierSearchProductFragment> create(
      Provider<NewCashierSearchProductPresenter> mPresenterProvider) {
    return new NewCashierSearchProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCashierSearchProductFragment instance) {
    // Calls get() on the provider each time; whether this returns a new or a shared presenter
    // depends on the provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
