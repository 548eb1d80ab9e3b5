/*
 * Hands NewRemindListFragment its presenter at injection time. Each injectMembers call takes one
 * presenter from the provider and passes it to the base fragment's injector, which stores it in
 * mPresenter. create builds the same injector as the constructor does.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewRemindListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRemindListFragment_MembersInjector implements MembersInjector<NewRemindListFragment> {
  private final Provider<NewRemindListPresenter> mPresenterProvider;

  public NewRemindListFragment_MembersInjector(Provider<NewRemindListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRemindListFragment> create(
      Provider<NewRemindListPresenter> mPresenterProvider) {
    return new NewRemindListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRemindListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
