/*
 * Injects the ReturnOnLineOrderActivity presenter by pulling a new value from the provider each
 * time injectMembers runs and handing it to the base-activity injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ReturnOnLineOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReturnOnLineOrderActivity_MembersInjector implements MembersInjector<ReturnOnLineOrderActivity> {
  private final Provider<ReturnOnLineOrderPresenter> mPresenterProvider;

  public ReturnOnLineOrderActivity_MembersInjector(
      Provider<ReturnOnLineOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnOnLineOrderActivity> create(
      Provider<ReturnOnLineOrderPresenter> mPresenterProvider) {
    return new ReturnOnLineOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnOnLineOrderActivity instance) {
    // Calls get() on every injection, so whether two activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
