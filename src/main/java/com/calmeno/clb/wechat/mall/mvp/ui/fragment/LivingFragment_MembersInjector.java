/*
 * Supplies a LivingFragment's presenter during injection: it keeps a LivingPresenter provider and,
 * on each injectMembers call, takes one instance from it and stores it in the fragment's
 * mPresenter through the base fragment injector.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.LivingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingFragment_MembersInjector implements MembersInjector<LivingFragment> {
  private final Provider<LivingPresenter> mPresenterProvider;

  public LivingFragment_MembersInjector(Provider<LivingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LivingFragment> create(
      Provider<LivingPresenter> mPresenterProvider) {
    return new LivingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
