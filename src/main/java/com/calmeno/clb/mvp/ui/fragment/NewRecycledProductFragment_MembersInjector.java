/*
 * Hands NewRecycledProductFragment its presenter at injection time. Each injectMembers call takes
 * one presenter from the provider and passes it to the base fragment's injector, which stores it
 * in mPresenter. create builds the same injector as the constructor does.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewRecycledProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecycledProductFragment_MembersInjector implements MembersInjector<NewRecycledProductFragment> {
  private final Provider<NewRecycledProductPresenter> mPresenterProvider;

  public NewRecycledProductFragment_MembersInjector(
      Provider<NewRecycledProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRecycledProductFragment> create(
      Provider<NewRecycledProductPresenter> mPresenterProvider) {
    return new NewRecycledProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRecycledProductFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
