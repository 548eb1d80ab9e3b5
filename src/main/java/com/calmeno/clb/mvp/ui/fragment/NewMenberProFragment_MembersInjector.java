/*
 * Puts the presenter into NewMenberProFragment: create wraps a Provider, and injectMembers takes
 * one presenter from it and stores it in the base fragment's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenberProPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberProFragment_MembersInjector implements MembersInjector<NewMenberProFragment> {
  private final Provider<NewMenberProPresenter> mPresenterProvider;

  public NewMenberProFragment_MembersInjector(Provider<NewMenberProPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenberProFragment> create(
      Provider<NewMenberProPresenter> mPresenterProvider) {
    return new NewMenberProFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenberProFragment instance) {
    // get() is called on every injection, so each fragment receives whatever the provider yields
    // at that time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
