/*
 * Supplies the fragment's presenter: create wraps a presenter provider, and each injectMembers
 * call takes one presenter from it and passes it to BaseFragment_MembersInjector.injectMPresenter
 * for that instance.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.LivingBodyConsumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingBodyConsumeFragment_MembersInjector implements MembersInjector<LivingBodyConsumeFragment> {
  private final Provider<LivingBodyConsumePresenter> mPresenterProvider;

  public LivingBodyConsumeFragment_MembersInjector(
      Provider<LivingBodyConsumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LivingBodyConsumeFragment> create(
      Provider<LivingBodyConsumePresenter> mPresenterProvider) {
    return new LivingBodyConsumeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivingBodyConsumeFragment instance) {
    // The provider is asked on every call, not when the injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
