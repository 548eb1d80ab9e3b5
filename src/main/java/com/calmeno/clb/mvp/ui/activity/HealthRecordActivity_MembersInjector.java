/*
 * Injects HealthRecordActivity: each injectMembers call fetches a presenter from the provider
 * given at construction and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.HealthRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HealthRecordActivity_MembersInjector implements MembersInjector<HealthRecordActivity> {
  private final Provider<HealthRecordPresenter> mPresenterProvider;

  public HealthRecordActivity_MembersInjector(Provider<HealthRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<HealthRecordActivity> create(
      Provider<HealthRecordPresenter> mPresenterProvider) {
    return new HealthRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HealthRecordActivity instance) {
    // The provider is queried on every call, so each injection receives whatever it supplies at
    // that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
