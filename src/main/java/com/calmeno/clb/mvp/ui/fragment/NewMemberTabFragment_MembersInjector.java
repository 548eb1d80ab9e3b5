/*
 * Supplies a NewMemberTabFragment with its presenter. create wraps a Provider, and injectMembers
 * asks that provider for a NewMemberTabPresenter and stores it through the base fragment's
 * injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMemberTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberTabFragment_MembersInjector implements MembersInjector<NewMemberTabFragment> {
  private final Provider<NewMemberTabPresenter> mPresenterProvider;

  public NewMemberTabFragment_MembersInjector(Provider<NewMemberTabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMemberTabFragment> create(
      Provider<NewMemberTabPresenter> mPresenterProvider) {
    return new NewMemberTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMemberTabFragment instance) {
    // get() is called on each injection; whether it returns a new or a shared presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
