/*
 * Supplies the fragment's presenter during injection: injectMembers takes a value from the stored
 * provider and passes it to BaseFragment_MembersInjector.injectMPresenter, which sets it on the
 * instance. create is a static factory equal to calling the constructor, and each injection asks
 * the provider again.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.PaymentOrProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentOrProductFragment_MembersInjector implements MembersInjector<PaymentOrProductFragment> {
  private final Provider<PaymentOrProductPresenter> mPresenterProvider;

  public PaymentOrProductFragment_MembersInjector(
      Provider<PaymentOrProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentOrProductFragment> create(
      Provider<PaymentOrProductPresenter> mPresenterProvider) {
    return new PaymentOrProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentOrProductFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
