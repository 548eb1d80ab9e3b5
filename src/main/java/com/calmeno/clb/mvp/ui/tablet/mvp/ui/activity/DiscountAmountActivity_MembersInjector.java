/*
 * Dagger members injector for DiscountAmountActivity. It holds a presenter provider and, on each
 * injectMembers call, sets the activity's presenter through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.DiscountAmountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountAmountActivity_MembersInjector implements MembersInjector<DiscountAmountActivity> {
  private final Provider<DiscountAmountPresenter> mPresenterProvider;

  public DiscountAmountActivity_MembersInjector(Provider<DiscountAmountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscountAmountActivity> create(
      Provider<DiscountAmountPresenter> mPresenterProvider) {
    return new DiscountAmountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscountAmountActivity instance) {
    // get() is called on each injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
