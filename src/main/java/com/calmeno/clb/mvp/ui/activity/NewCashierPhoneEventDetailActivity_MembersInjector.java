/*
 * Puts the presenter into a NewCashierPhoneEventDetailActivity. The stored Provider is queried
 * once per injectMembers call, and the result is handed to
 * BaseActivity_MembersInjector.injectMPresenter for that activity. Until this runs, the activity's
 * null checks on mPresenter skip its requests.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierPhoneEventDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class NewCashierPhoneEventDetailActivity_MembersInjector implements MembersInjector<NewCashierPhoneEventDetailActivity> {
  // The presenter source, fixed at construction; create is only a static route to the same
  // constructor.
  private final Provider<NewCashierPhoneEventDetailPresenter> mPresenterProvider;

  public NewCashierPhoneEventDetailActivity_MembersInjector(
      Provider<NewCashierPhoneEventDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierPhoneEventDetailActivity> create(
      Provider<NewCashierPhoneEventDetailPresenter> mPresenterProvider) {
    return new NewCashierPhoneEventDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCashierPhoneEventDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
