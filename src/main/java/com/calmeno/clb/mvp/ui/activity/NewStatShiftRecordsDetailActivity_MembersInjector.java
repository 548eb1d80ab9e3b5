/*
 * Puts the presenter from a provider into a NewStatShiftRecordsDetailActivity by handing off to
 * the base activity's injector, which fills its mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStatShiftRecordsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStatShiftRecordsDetailActivity_MembersInjector implements MembersInjector<NewStatShiftRecordsDetailActivity> {
  /**
   * The source of presenters; each injectMembers call asks it once.
   */
  private final Provider<NewStatShiftRecordsDetailPresenter> mPresenterProvider;

  public NewStatShiftRecordsDetailActivity_MembersInjector(
      Provider<NewStatShiftRecordsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<NewStatShiftRecordsDetailActivity> create(
      Provider<NewStatShiftRecordsDetailPresenter> mPresenterProvider) {
    return new NewStatShiftRecordsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStatShiftRecordsDetailActivity instance) {
    // The provider's scope decides whether this is a shared or a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
