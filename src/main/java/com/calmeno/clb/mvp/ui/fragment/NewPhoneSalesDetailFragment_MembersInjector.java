/*
 * Gives a NewPhoneSalesDetailFragment its presenter: the provider is kept from construction or
 * create, and injectMembers asks it for a NewPhoneSalesDetailPresenter and passes that to the base
 * fragment's presenter setter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneSalesDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSalesDetailFragment_MembersInjector implements MembersInjector<NewPhoneSalesDetailFragment> {
  private final Provider<NewPhoneSalesDetailPresenter> mPresenterProvider;

  public NewPhoneSalesDetailFragment_MembersInjector(Provider<NewPhoneSalesDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneSalesDetailFragment> create(
      Provider<NewPhoneSalesDetailPresenter> mPresenterProvider) {
    return new NewPhoneSalesDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneSalesDetailFragment instance) {
    // The provider is queried on every injection, so injecting the same fragment twice asks it
    // twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
