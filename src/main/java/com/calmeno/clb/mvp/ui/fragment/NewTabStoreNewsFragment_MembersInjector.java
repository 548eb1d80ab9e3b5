/*
 * Injects the presenter into a NewTabStoreNewsFragment. Each call to injectMembers takes one
 * presenter from the provider and passes it to BaseFragment_MembersInjector.injectMPresenter,
 * which sets the fragment's mPresenter field. create is a static factory equal to the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStoreNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStoreNewsFragment_MembersInjector
    implements MembersInjector<NewTabStoreNewsFragment> {
  private final Provider<NewTabStoreNewsPresenter> mPresenterProvider;

  public NewTabStoreNewsFragment_MembersInjector(
      Provider<NewTabStoreNewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabStoreNewsFragment> create(
      Provider<NewTabStoreNewsPresenter> mPresenterProvider) {
    return new NewTabStoreNewsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabStoreNewsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
