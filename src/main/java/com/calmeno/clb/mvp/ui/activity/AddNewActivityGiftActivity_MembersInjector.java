/*
 * Gives an AddNewActivityGiftActivity its presenter. The Provider passed to create or the
 * constructor is kept, and each injectMembers call asks it for a presenter and passes that,
 * together with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddNewActivityGiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewActivityGiftActivity_MembersInjector
    implements MembersInjector<AddNewActivityGiftActivity> {
  /**
   * Final and set once, so every injection by this object uses the same provider.
   */
  private final Provider<AddNewActivityGiftPresenter> mPresenterProvider;

  public AddNewActivityGiftActivity_MembersInjector(
      Provider<AddNewActivityGiftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddNewActivityGiftActivity> create(
      Provider<AddNewActivityGiftPresenter> mPresenterProvider) {
    return new AddNewActivityGiftActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddNewActivityGiftActivity instance) {
    // Asks for a new value on every call, so the provider decides whether repeated injections
    // share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
