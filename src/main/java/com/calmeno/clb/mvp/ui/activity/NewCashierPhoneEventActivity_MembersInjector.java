/*
 * Supplies NewCashierPhoneEventActivity with its presenter. The Provider given to the constructor
 * or to create is kept, and each injectMembers call asks it for a presenter and hands that
 * presenter to BaseActivity_MembersInjector.injectMPresenter for the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierPhoneEventPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class NewCashierPhoneEventActivity_MembersInjector implements MembersInjector<NewCashierPhoneEventActivity> {
  private final Provider<NewCashierPhoneEventPresenter> mPresenterProvider;

  public NewCashierPhoneEventActivity_MembersInjector(
      Provider<NewCashierPhoneEventPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierPhoneEventActivity> create(
      Provider<NewCashierPhoneEventPresenter> mPresenterProvider) {
    return new NewCashierPhoneEventActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCashierPhoneEventActivity instance) {
    // get() is called once per injection, so each activity receives whatever instance the provider
    // yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
