/*
 * Dagger members injector for NewTabCommissionFragment. Each injection takes a fresh value from
 * the presenter provider and stores it in the fragment's base mPresenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabCommissionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabCommissionFragment_MembersInjector
    implements MembersInjector<NewTabCommissionFragment> {
  private final Provider<NewTabCommissionPresenter> mPresenterProvider;

  public NewTabCommissionFragment_MembersInjector(
      Provider<NewTabCommissionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabCommissionFragment> create(
      Provider<NewTabCommissionPresenter> mPresenterProvider) {
    return new NewTabCommissionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabCommissionFragment instance) {
    // The provider is called once per injectMembers call. Whether it returns a shared or a new
    // presenter depends on its scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
