/*
 * Supplies the fragment's presenter: injectMembers takes one presenter from the provider and
 * stores it through BaseFragment_MembersInjector, which makes mPresenter non-null so getData can
 * send requests.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierSearchCUsePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCashierSearchCUseFragment_MembersInjector implements MembersInjector<NewCashierSearchCUseFragment> {
  private final Provider<NewCashierSearchCUsePresenter> mPresenterProvider;

  public NewCashierSearchCUseFragment_MembersInjector(
      Provider<NewCashierSearchCUsePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierSearchCUseFragment> create(
      Provider<NewCashierSearchCUsePresenter> mPresenterProvider) {
    return new NewCashierSearchCUseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCashierSearchCUseFragment instance) {
    // Calls get() on each injection; whether that yields a new presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
