/*
 * Injects NewCashierSearchSeleteActivity with a presenter drawn from the Provider given to the
 * constructor or to create.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierSearchSeletePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class NewCashierSearchSeleteActivity_MembersInjector implements MembersInjector<NewCashierSearchSeleteActivity> {
  private final Provider<NewCashierSearchSeletePresenter> mPresenterProvider;

  public NewCashierSearchSeleteActivity_MembersInjector(
      Provider<NewCashierSearchSeletePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierSearchSeleteActivity> create(
      Provider<NewCashierSearchSeletePresenter> mPresenterProvider) {
    return new NewCashierSearchSeleteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCashierSearchSeleteActivity instance) {
    // Each call asks the provider anew and passes the result to
    // BaseActivity_MembersInjector.injectMPresenter, so an activity injected again gets whatever
    // instance the provider returns at that time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
