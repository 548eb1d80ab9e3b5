/*
 * Supplies a NewTabOrderFragment with its presenter. The provider given to the constructor or to
 * create is held, and each injectMembers call takes one presenter from it and stores it in the
 * fragment's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabOrderFragment_MembersInjector implements MembersInjector<NewTabOrderFragment> {
  private final Provider<NewTabOrderPresenter> mPresenterProvider;

  public NewTabOrderFragment_MembersInjector(
      Provider<NewTabOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabOrderFragment> create(
      Provider<NewTabOrderPresenter> mPresenterProvider) {
    return new NewTabOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabOrderFragment instance) {
    // The presenter is fetched when injection runs, not when this injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
