/*
 * Injects a NewCouponSeleteMemberActivity by taking a presenter from the stored provider and
 * passing it to BaseActivity_MembersInjector.injectMPresenter, which sets the activity's
 * mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCouponSeleteMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCouponSeleteMemberActivity_MembersInjector implements MembersInjector<NewCouponSeleteMemberActivity> {
  private final Provider<NewCouponSeleteMemberPresenter> mPresenterProvider;

  public NewCouponSeleteMemberActivity_MembersInjector(
      Provider<NewCouponSeleteMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCouponSeleteMemberActivity> create(
      Provider<NewCouponSeleteMemberPresenter> mPresenterProvider) {
    return new NewCouponSeleteMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCouponSeleteMemberActivity instance) {
    // get() runs on every injectMembers call; whether it returns the same presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
