/*
 * Supplies the activity's presenter. When Dagger injects the activity, injectMembers asks the
 * provider for a presenter and passes it to BaseActivity_MembersInjector.injectMPresenter.
 * mPresenter therefore stays null until setupActivityComponent has run the component's inject
 * call.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddHealthRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHealthRecordActivity_MembersInjector implements MembersInjector<AddHealthRecordActivity> {
  private final Provider<AddHealthRecordPresenter> mPresenterProvider;

  public AddHealthRecordActivity_MembersInjector(
      Provider<AddHealthRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddHealthRecordActivity> create(
      Provider<AddHealthRecordPresenter> mPresenterProvider) {
    return new AddHealthRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddHealthRecordActivity instance) {
    // Each injection calls provider.get(). Whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
