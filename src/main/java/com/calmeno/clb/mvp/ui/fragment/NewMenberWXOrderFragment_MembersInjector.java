/*
 * Supplies the fragment's presenter: create wraps a Provider, and injectMembers takes an instance
 * from it and passes it to BaseFragment's injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenberWXOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberWXOrderFragment_MembersInjector
    implements MembersInjector<NewMenberWXOrderFragment> {
  private final Provider<NewMenberWXOrderPresenter> mPresenterProvider;

  public NewMenberWXOrderFragment_MembersInjector(
      Provider<NewMenberWXOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenberWXOrderFragment> create(
      Provider<NewMenberWXOrderPresenter> mPresenterProvider) {
    return new NewMenberWXOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenberWXOrderFragment instance) {
    // get() is called on every injection, so each fragment receives whatever instance the provider
    // returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
