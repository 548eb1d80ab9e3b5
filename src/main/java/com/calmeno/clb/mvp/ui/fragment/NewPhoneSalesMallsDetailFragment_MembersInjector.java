/*
 * Gives the fragment its presenter. injectMembers takes a value from the provider and stores it in
 * the base fragment's mPresenter, which getData needs before it sends anything.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneSalesMallsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSalesMallsDetailFragment_MembersInjector implements MembersInjector<NewPhoneSalesMallsDetailFragment> {
  private final Provider<NewPhoneSalesMallsDetailPresenter> mPresenterProvider;

  public NewPhoneSalesMallsDetailFragment_MembersInjector(
      Provider<NewPhoneSalesMallsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneSalesMallsDetailFragment> create(
      Provider<NewPhoneSalesMallsDetailPresenter> mPresenterProvider) {
    return new NewPhoneSalesMallsDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneSalesMallsDetailFragment instance) {
    // get() is called once per injection, so whether the instance is shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
