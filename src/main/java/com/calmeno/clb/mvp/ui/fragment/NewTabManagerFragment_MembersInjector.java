/*
 * Gives a NewTabManagerFragment its presenter for Dagger. The factory wraps a presenter provider,
 * and each injectMembers call takes one presenter from it and passes it to the base fragment's
 * injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTabManagerFragment_MembersInjector implements MembersInjector<NewTabManagerFragment> {
  private final Provider<NewTabManagerPresenter> mPresenterProvider;

  public NewTabManagerFragment_MembersInjector(
      Provider<NewTabManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabManagerFragment> create(
      Provider<NewTabManagerPresenter> mPresenterProvider) {
    return new NewTabManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabManagerFragment instance) {
    // This is the step that makes mPresenter non-null for getData and the delete action.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
