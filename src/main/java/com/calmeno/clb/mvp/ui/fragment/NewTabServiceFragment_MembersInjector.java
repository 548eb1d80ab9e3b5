/*
 * Supplies the fragment's presenter. It holds a Provider for NewTabServicePresenter, and
 * injectMembers takes one instance from it and passes it to the base fragment's injector, which
 * sets mPresenter; create is a static factory for the same constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabServiceFragment_MembersInjector implements MembersInjector<NewTabServiceFragment> {
  private final Provider<NewTabServicePresenter> mPresenterProvider;

  public NewTabServiceFragment_MembersInjector(Provider<NewTabServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabServiceFragment> create(
      Provider<NewTabServicePresenter> mPresenterProvider) {
    return new NewTabServiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabServiceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
