/*
 * Gives NewTabProductFragment its presenter by taking one from the stored Provider in
 * injectMembers and assigning it through BaseFragment_MembersInjector.injectMPresenter; create is
 * a static shortcut for the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NewTabProductFragment_MembersInjector
    implements MembersInjector<NewTabProductFragment> {
  private final Provider<NewTabProductPresenter> mPresenterProvider;

  public NewTabProductFragment_MembersInjector(
      Provider<NewTabProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabProductFragment> create(
      Provider<NewTabProductPresenter> mPresenterProvider) {
    return new NewTabProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabProductFragment instance) {
    // The Provider decides whether each call yields a new or a shared presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
