/*
 * Supplies the presenter to a NewTabStoreProfileFragment. injectMembers asks the provider for a
 * NewTabStoreProfilePresenter on each call and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's mPresenter field.
 * create is a static factory that does nothing but call the constructor with the given provider.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStoreProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStoreProfileFragment_MembersInjector
    implements MembersInjector<NewTabStoreProfileFragment> {
  private final Provider<NewTabStoreProfilePresenter> mPresenterProvider;

  public NewTabStoreProfileFragment_MembersInjector(
      Provider<NewTabStoreProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabStoreProfileFragment> create(
      Provider<NewTabStoreProfilePresenter> mPresenterProvider) {
    return new NewTabStoreProfileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabStoreProfileFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
