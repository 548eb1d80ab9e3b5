/*
 * Gives the fragment its presenter: injectMembers takes a value from the Provider each time and
 * passes it to the base fragment's injector, which sets mPresenter. create is a static factory
 * that does the same thing as the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewJfServerManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewJfServerManageFragment_MembersInjector implements MembersInjector<NewJfServerManageFragment> {
  private final Provider<NewJfServerManagePresenter> mPresenterProvider;

  public NewJfServerManageFragment_MembersInjector(
      Provider<NewJfServerManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewJfServerManageFragment> create(
      Provider<NewJfServerManagePresenter> mPresenterProvider) {
    return new NewJfServerManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewJfServerManageFragment instance) {
    // Whether get() returns a shared or a new presenter depends on how the component scopes it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
