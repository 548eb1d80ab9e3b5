/*
 * Supplies a NewPhoneAssetsFragment with its presenter. The provider is kept from construction,
 * and each injectMembers call takes a presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's presenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneAssetsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneAssetsFragment_MembersInjector implements MembersInjector<NewPhoneAssetsFragment> {
  private final Provider<NewPhoneAssetsPresenter> mPresenterProvider;

  public NewPhoneAssetsFragment_MembersInjector(Provider<NewPhoneAssetsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneAssetsFragment> create(
      Provider<NewPhoneAssetsPresenter> mPresenterProvider) {
    return new NewPhoneAssetsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneAssetsFragment instance) {
    // get is called on each injection, so the provider decides whether repeated injections share
    // one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
