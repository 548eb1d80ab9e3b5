/*
 * Injects the presenter into NewAddFosterHotelActivity. The injector keeps a Provider, and each
 * injection takes one presenter from it and passes it to the base activity's injection routine.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddFosterHotelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddFosterHotelActivity_MembersInjector implements MembersInjector<NewAddFosterHotelActivity> {
  private final Provider<NewAddFosterHotelPresenter> mPresenterProvider;

  public NewAddFosterHotelActivity_MembersInjector(
      Provider<NewAddFosterHotelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddFosterHotelActivity> create(
      Provider<NewAddFosterHotelPresenter> mPresenterProvider) {
    return new NewAddFosterHotelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddFosterHotelActivity instance) {
    // get() runs on every call, so whether activities share a presenter depends on how the
    // provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
