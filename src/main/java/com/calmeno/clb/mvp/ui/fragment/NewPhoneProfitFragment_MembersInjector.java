/*
 * Gives a NewPhoneProfitFragment its presenter: the provider is held from construction, and each
 * injectMembers call fetches a NewPhoneProfitPresenter and hands it to the base fragment's
 * presenter setter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneProfitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneProfitFragment_MembersInjector implements MembersInjector<NewPhoneProfitFragment> {
  private final Provider<NewPhoneProfitPresenter> mPresenterProvider;

  public NewPhoneProfitFragment_MembersInjector(Provider<NewPhoneProfitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneProfitFragment> create(
      Provider<NewPhoneProfitPresenter> mPresenterProvider) {
    return new NewPhoneProfitFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneProfitFragment instance) {
    // The presenter is taken from the provider at injection time, not at construction, so the
    // fragment keeps whatever the provider yields at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
