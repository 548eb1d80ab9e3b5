/*
 * Dagger members injector for AddNewMenbersActivity. Given an activity, it asks its provider for
 * an AddNewMenbersPresenter and stores it through the base activity's presenter-injection helper;
 * create is the static factory that builds the injector from that provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddNewMenbersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewMenbersActivity_MembersInjector implements MembersInjector<AddNewMenbersActivity> {
  private final Provider<AddNewMenbersPresenter> mPresenterProvider;

  public AddNewMenbersActivity_MembersInjector(
      Provider<AddNewMenbersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddNewMenbersActivity> create(
      Provider<AddNewMenbersPresenter> mPresenterProvider) {
    return new AddNewMenbersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddNewMenbersActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether activities share
    // a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
