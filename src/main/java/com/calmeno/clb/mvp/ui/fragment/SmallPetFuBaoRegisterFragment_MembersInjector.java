/*
 * Supplies SmallPetFuBaoRegisterFragment with its presenter. create wraps a Provider, and
 * injectMembers takes a presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter. Each injectMembers call asks the Provider again,
 * so whether instances are shared depends on that Provider's scope.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.SmallPetFuBaoRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallPetFuBaoRegisterFragment_MembersInjector implements MembersInjector<SmallPetFuBaoRegisterFragment> {
  private final Provider<SmallPetFuBaoRegisterPresenter> mPresenterProvider;

  public SmallPetFuBaoRegisterFragment_MembersInjector(
      Provider<SmallPetFuBaoRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmallPetFuBaoRegisterFragment> create(
      Provider<SmallPetFuBaoRegisterPresenter> mPresenterProvider) {
    return new SmallPetFuBaoRegisterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmallPetFuBaoRegisterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
