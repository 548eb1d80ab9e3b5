/*
 * Supplies a SetMealFragment with its presenter. create wraps a presenter provider, and each
 * injectMembers call takes a presenter from it and stores it in the fragment's mPresenter through
 * the base fragment's injector.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.SetMealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetMealFragment_MembersInjector implements MembersInjector<SetMealFragment> {
  private final Provider<SetMealPresenter> mPresenterProvider;

  public SetMealFragment_MembersInjector(Provider<SetMealPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetMealFragment> create(
      Provider<SetMealPresenter> mPresenterProvider) {
    return new SetMealFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetMealFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
