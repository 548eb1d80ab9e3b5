/*
 * Injects the fragment's presenter: a Provider is kept at creation, and each injectMembers call
 * takes an instance from it and stores it in the fragment through BaseFragment_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneSalesLivingDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSalesLivingDetailFragment_MembersInjector implements MembersInjector<NewPhoneSalesLivingDetailFragment> {
  private final Provider<NewPhoneSalesLivingDetailPresenter> mPresenterProvider;

  public NewPhoneSalesLivingDetailFragment_MembersInjector(
      Provider<NewPhoneSalesLivingDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneSalesLivingDetailFragment> create(
      Provider<NewPhoneSalesLivingDetailPresenter> mPresenterProvider) {
    return new NewPhoneSalesLivingDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneSalesLivingDetailFragment instance) {
    // Runs when the fragment is injected; afterwards mPresenter holds the provided instance, which
    // getData checks before sending.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
