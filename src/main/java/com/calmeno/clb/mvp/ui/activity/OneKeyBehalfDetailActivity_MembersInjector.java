/*
 * Dagger members injector for OneKeyBehalfDetailActivity. create stores a Provider of
 * OneKeyBehalfDetailPresenter. injectMembers takes one presenter from it and passes it to the base
 * activity injector, which assigns it to the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyBehalfDetailActivity_MembersInjector implements MembersInjector<OneKeyBehalfDetailActivity> {
  private final Provider<OneKeyBehalfDetailPresenter> mPresenterProvider;

  public OneKeyBehalfDetailActivity_MembersInjector(
      Provider<OneKeyBehalfDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneKeyBehalfDetailActivity> create(
      Provider<OneKeyBehalfDetailPresenter> mPresenterProvider) {
    return new OneKeyBehalfDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneKeyBehalfDetailActivity instance) {
    // get() is called each time an activity is injected, and the provider's scope decides whether
    // instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
