/*
 * Gives a NewMenberOrderFragment its presenter through Dagger. The provider passed in at
 * construction is kept, and each injectMembers call takes one presenter from it and hands it to
 * the shared BaseFragment injector, which stores it on the fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenberOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberOrderFragment_MembersInjector implements MembersInjector<NewMenberOrderFragment> {
  private final Provider<NewMenberOrderPresenter> mPresenterProvider;

  public NewMenberOrderFragment_MembersInjector(Provider<NewMenberOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenberOrderFragment> create(
      Provider<NewMenberOrderPresenter> mPresenterProvider) {
    return new NewMenberOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenberOrderFragment instance) {
    // A new get() runs on every injection. Whether that returns a fresh or a shared presenter
    // depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
