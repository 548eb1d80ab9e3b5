/*
 * Injects the presenter of a WaitRemindFragment: each injectMembers call takes a value from the
 * provider and passes it to BaseFragment's injector, which sets the fragment's presenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.WaitRemindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitRemindFragment_MembersInjector implements MembersInjector<WaitRemindFragment> {
  private final Provider<WaitRemindPresenter> mPresenterProvider;

  public WaitRemindFragment_MembersInjector(Provider<WaitRemindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaitRemindFragment> create(
      Provider<WaitRemindPresenter> mPresenterProvider) {
    return new WaitRemindFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaitRemindFragment instance) {
    // get is called on every injection, so whether fragments share a presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
