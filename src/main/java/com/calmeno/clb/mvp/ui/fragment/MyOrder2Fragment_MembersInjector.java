/*
 * Gives a MyOrder2Fragment its presenter. Each injectMembers call takes a presenter from the
 * provider and hands it to the base fragment's injector, which sets the field the fragment uses as
 * mPresenter. create wraps the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MyOrder2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrder2Fragment_MembersInjector implements MembersInjector<MyOrder2Fragment> {
  private final Provider<MyOrder2Presenter> mPresenterProvider;

  public MyOrder2Fragment_MembersInjector(Provider<MyOrder2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrder2Fragment> create(
      Provider<MyOrder2Presenter> mPresenterProvider) {
    return new MyOrder2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrder2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
