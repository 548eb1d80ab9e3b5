/*
 * Dagger members injector for the cart activity. It injects one presenter, taken from the provider
 * on each injectMembers call, into the base activity's mPresenter field through the base class's
 * injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnekeyBehalfCartActivity_MembersInjector implements MembersInjector<OnekeyBehalfCartActivity> {
  private final Provider<OneKeyBehalfCartPresenter> mPresenterProvider;

  public OnekeyBehalfCartActivity_MembersInjector(
      Provider<OneKeyBehalfCartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnekeyBehalfCartActivity> create(
      Provider<OneKeyBehalfCartPresenter> mPresenterProvider) {
    return new OnekeyBehalfCartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnekeyBehalfCartActivity instance) {
    // provider.get() is called once per injection, so each injected instance receives whatever
    // presenter the provider yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
