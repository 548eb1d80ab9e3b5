/*
 * Puts a presenter into a DeclineCarRecordFragment for Dagger: the provider given at construction
 * supplies a presenter each time injectMembers runs, and
 * BaseFragment_MembersInjector.injectMPresenter hands it to the fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.DeclineCarRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeclineCarRecordFragment_MembersInjector implements MembersInjector<DeclineCarRecordFragment> {
  private final Provider<DeclineCarRecordPresenter> mPresenterProvider;

  public DeclineCarRecordFragment_MembersInjector(
      Provider<DeclineCarRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeclineCarRecordFragment> create(
      Provider<DeclineCarRecordPresenter> mPresenterProvider) {
    return new DeclineCarRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeclineCarRecordFragment instance) {
    // Calls get() once per injection; whether that yields a new or a shared presenter depends on
    // the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
