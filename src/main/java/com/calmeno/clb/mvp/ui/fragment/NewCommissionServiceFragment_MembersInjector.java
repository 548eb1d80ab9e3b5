package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCommissionServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets mPresenter on NewCommissionServiceFragment from the provider.
 */
public final class NewCommissionServiceFragment_MembersInjector implements MembersInjector<NewCommissionServiceFragment> {
  private final Provider<NewCommissionServicePresenter> mPresenterProvider;

  public NewCommissionServiceFragment_MembersInjector(
      Provider<NewCommissionServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCommissionServiceFragment> create(
      Provider<NewCommissionServicePresenter> mPresenterProvider) {
    return new NewCommissionServiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCommissionServiceFragment instance) {
    // A new get() call is made on every injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
