/*
 * Dagger members injector for AddLivingActivity. When injectMembers runs, it takes a presenter
 * from the provider and places it into the BaseActivity presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddLivingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLivingActivity_MembersInjector implements MembersInjector<AddLivingActivity> {
  private final Provider<AddLivingPresenter> mPresenterProvider;

  public AddLivingActivity_MembersInjector(Provider<AddLivingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddLivingActivity> create(
      Provider<AddLivingPresenter> mPresenterProvider) {
    return new AddLivingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddLivingActivity instance) {
    // Calls get() once for each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
