/*
 * Dagger members injector for AddNewActivityPackageActivity. On each injectMembers call it takes
 * one AddNewActivityPackagePresenter from the provider and passes it to the BaseActivity injector,
 * which stores it as the activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddNewActivityPackagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewActivityPackageActivity_MembersInjector implements MembersInjector<AddNewActivityPackageActivity> {
  private final Provider<AddNewActivityPackagePresenter> mPresenterProvider;

  public AddNewActivityPackageActivity_MembersInjector(
      Provider<AddNewActivityPackagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddNewActivityPackageActivity> create(
      Provider<AddNewActivityPackagePresenter> mPresenterProvider) {
    return new AddNewActivityPackageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddNewActivityPackageActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
