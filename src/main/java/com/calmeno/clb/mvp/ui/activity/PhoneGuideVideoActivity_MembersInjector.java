/*
 * Supplies PhoneGuideVideoActivity with its presenter. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. The Dagger component built in
 * setupActivityComponent drives this.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PhoneGuideVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneGuideVideoActivity_MembersInjector implements MembersInjector<PhoneGuideVideoActivity> {
  private final Provider<PhoneGuideVideoPresenter> mPresenterProvider;

  public PhoneGuideVideoActivity_MembersInjector(
      Provider<PhoneGuideVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneGuideVideoActivity> create(
      Provider<PhoneGuideVideoPresenter> mPresenterProvider) {
    return new PhoneGuideVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneGuideVideoActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter depends on
    // the provider's scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
