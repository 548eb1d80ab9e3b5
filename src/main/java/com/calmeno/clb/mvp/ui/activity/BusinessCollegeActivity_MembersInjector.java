/*
 * Supplies BusinessCollegeActivity with its presenter. On each call, injectMembers asks the
 * provider for a presenter and passes it to the base activity's injector, which sets mPresenter.
 * create is a static factory that does the same as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BusinessCollegePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessCollegeActivity_MembersInjector implements MembersInjector<BusinessCollegeActivity> {
  private final Provider<BusinessCollegePresenter> mPresenterProvider;

  public BusinessCollegeActivity_MembersInjector(
      Provider<BusinessCollegePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessCollegeActivity> create(
      Provider<BusinessCollegePresenter> mPresenterProvider) {
    return new BusinessCollegeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessCollegeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
