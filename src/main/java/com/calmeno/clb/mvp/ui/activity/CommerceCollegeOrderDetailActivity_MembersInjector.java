/*
 * Supplies the order detail screen's presenter: injectMembers takes an instance from the provider
 * and stores it in mPresenter through BaseActivity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommerceCollegeOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceCollegeOrderDetailActivity_MembersInjector implements MembersInjector<CommerceCollegeOrderDetailActivity> {
  private final Provider<CommerceCollegeOrderDetailPresenter> mPresenterProvider;

  public CommerceCollegeOrderDetailActivity_MembersInjector(
      Provider<CommerceCollegeOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceCollegeOrderDetailActivity> create(
      Provider<CommerceCollegeOrderDetailPresenter> mPresenterProvider) {
    return new CommerceCollegeOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceCollegeOrderDetailActivity instance) {
    // Each injection asks the provider again, so whether instances are shared depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
