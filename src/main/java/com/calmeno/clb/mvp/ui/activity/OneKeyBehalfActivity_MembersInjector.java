/*
 * Dagger members injector that gives OneKeyBehalfActivity its presenter. create wraps a Provider,
 * and injectMembers takes one presenter from that Provider. It then passes the presenter to the
 * base activity's injector, which fills the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyBehalfActivity_MembersInjector implements MembersInjector<OneKeyBehalfActivity> {
  private final Provider<OneKeyBehalfPresenter> mPresenterProvider;

  public OneKeyBehalfActivity_MembersInjector(Provider<OneKeyBehalfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneKeyBehalfActivity> create(
      Provider<OneKeyBehalfPresenter> mPresenterProvider) {
    return new OneKeyBehalfActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneKeyBehalfActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether activities share one
    // presenter or each gets a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
