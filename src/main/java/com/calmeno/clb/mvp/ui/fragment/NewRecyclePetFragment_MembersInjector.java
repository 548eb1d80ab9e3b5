/*
 * A Dagger MembersInjector for the pet fragment. It keeps only the presenter provider given to its
 * constructor or to create. Each injectMembers call pulls a presenter from that provider and sets
 * the fragment's mPresenter through BaseFragment_MembersInjector, which getData and getPetRecover
 * depend on.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewRecyclePetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecyclePetFragment_MembersInjector implements MembersInjector<NewRecyclePetFragment> {
  private final Provider<NewRecyclePetPresenter> mPresenterProvider;

  public NewRecyclePetFragment_MembersInjector(
      Provider<NewRecyclePetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRecyclePetFragment> create(
      Provider<NewRecyclePetPresenter> mPresenterProvider) {
    return new NewRecyclePetFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRecyclePetFragment instance) {
    // The provider is queried on each call, and its scope decides whether instances are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
