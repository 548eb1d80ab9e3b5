/*
 * Dagger members injector for NewFosterHotelTypeActivity: each injectMembers call takes one
 * presenter from the provider and stores it in the BaseActivity presenter field through
 * BaseActivity_MembersInjector, so the presenter is set once setupActivityComponent has run.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterHotelTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterHotelTypeActivity_MembersInjector implements MembersInjector<NewFosterHotelTypeActivity> {
  private final Provider<NewFosterHotelTypePresenter> mPresenterProvider;

  public NewFosterHotelTypeActivity_MembersInjector(
      Provider<NewFosterHotelTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterHotelTypeActivity> create(
      Provider<NewFosterHotelTypePresenter> mPresenterProvider) {
    return new NewFosterHotelTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterHotelTypeActivity instance) {
    // get() runs per injection, so an unscoped provider yields a new presenter for each activity
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
