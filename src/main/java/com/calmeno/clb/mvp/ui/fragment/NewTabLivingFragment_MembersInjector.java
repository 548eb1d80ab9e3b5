/*
 * Gives a NewTabLivingFragment its presenter for Dagger. The factory wraps a presenter provider,
 * and injectMembers takes a presenter from it and passes it to the base fragment's injector, which
 * sets the fragment's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabLivingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTabLivingFragment_MembersInjector implements MembersInjector<NewTabLivingFragment> {
  private final Provider<NewTabLivingPresenter> mPresenterProvider;

  public NewTabLivingFragment_MembersInjector(Provider<NewTabLivingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabLivingFragment> create(
      Provider<NewTabLivingPresenter> mPresenterProvider) {
    return new NewTabLivingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabLivingFragment instance) {
    // A presenter is taken from the provider on each call, so injecting a second fragment goes
    // back to the provider again.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
