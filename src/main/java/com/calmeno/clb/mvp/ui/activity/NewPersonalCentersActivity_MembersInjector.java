/*
 * Dagger members injector for the activity: create wraps a presenter Provider, and injectMembers
 * takes a new presenter from it and stores it in the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPersonalCentersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPersonalCentersActivity_MembersInjector implements MembersInjector<NewPersonalCentersActivity> {
  private final Provider<NewPersonalCentersPresenter> mPresenterProvider;

  public NewPersonalCentersActivity_MembersInjector(
      Provider<NewPersonalCentersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPersonalCentersActivity> create(
      Provider<NewPersonalCentersPresenter> mPresenterProvider) {
    return new NewPersonalCentersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPersonalCentersActivity instance) {
    // Called during setupActivityComponent's inject, so mPresenter is set before initData runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
