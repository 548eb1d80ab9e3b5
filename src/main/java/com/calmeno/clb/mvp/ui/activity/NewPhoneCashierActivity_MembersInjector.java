/*
 * Supplies NewPhoneCashierActivity with its presenter: each injectMembers call takes a presenter
 * from the provider and sets it on the activity through BaseActivity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneCashierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneCashierActivity_MembersInjector implements MembersInjector<NewPhoneCashierActivity> {
  private final Provider<NewPhoneCashierPresenter> mPresenterProvider;

  public NewPhoneCashierActivity_MembersInjector(Provider<NewPhoneCashierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneCashierActivity> create(
      Provider<NewPhoneCashierPresenter> mPresenterProvider) {
    return new NewPhoneCashierActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneCashierActivity instance) {
    // Provider.get() runs at injection time, not at construction, so a presenter is obtained only
    // when an activity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
