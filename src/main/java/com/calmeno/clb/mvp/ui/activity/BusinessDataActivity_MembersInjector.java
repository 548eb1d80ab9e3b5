/*
 * Supplies the presenter to a BusinessDataActivity. Each injectMembers call takes one instance
 * from the provider and passes it to the base class's injector, which stores it in the activity's
 * presenter field. The provider is fixed at construction, and create is a static shortcut for the
 * constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BusinessDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessDataActivity_MembersInjector implements MembersInjector<BusinessDataActivity> {
  private final Provider<BusinessDataPresenter> mPresenterProvider;

  public BusinessDataActivity_MembersInjector(Provider<BusinessDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessDataActivity> create(
      Provider<BusinessDataPresenter> mPresenterProvider) {
    return new BusinessDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessDataActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
