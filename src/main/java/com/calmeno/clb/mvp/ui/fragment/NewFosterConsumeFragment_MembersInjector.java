/*
 * Injects the presenter into a NewFosterConsumeFragment. The Provider given to the constructor or
 * to create supplies a presenter on each injectMembers call, which
 * BaseFragment_MembersInjector.injectMPresenter then stores.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterConsumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterConsumeFragment_MembersInjector implements MembersInjector<NewFosterConsumeFragment> {
  private final Provider<NewFosterConsumePresenter> mPresenterProvider;

  public NewFosterConsumeFragment_MembersInjector(Provider<NewFosterConsumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterConsumeFragment> create(
      Provider<NewFosterConsumePresenter> mPresenterProvider) {
    return new NewFosterConsumeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterConsumeFragment instance) {
    // Until this has run, mPresenter is null, which getDeleteFosterConsume checks for.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
