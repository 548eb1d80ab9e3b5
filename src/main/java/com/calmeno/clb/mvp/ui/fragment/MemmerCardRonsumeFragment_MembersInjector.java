/*
 * Supplies the fragment's presenter: injectMembers asks the provider for a presenter and passes it
 * to BaseFragment_MembersInjector, which sets it as the fragment's mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemmerCardRonsumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemmerCardRonsumeFragment_MembersInjector implements MembersInjector<MemmerCardRonsumeFragment> {
  private final Provider<MemmerCardRonsumePresenter> mPresenterProvider;

  public MemmerCardRonsumeFragment_MembersInjector(Provider<MemmerCardRonsumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor; the provider is kept and queried only when injectMembers runs, once
   * per call.
   */
  public static MembersInjector<MemmerCardRonsumeFragment> create(
      Provider<MemmerCardRonsumePresenter> mPresenterProvider) {
    return new MemmerCardRonsumeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemmerCardRonsumeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
