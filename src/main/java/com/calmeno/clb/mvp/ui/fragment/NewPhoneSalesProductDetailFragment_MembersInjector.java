/*
 * Supplies the product-detail fragment's presenter through Dagger's MembersInjector contract. The
 * constructor keeps a Provider, and each injectMembers call takes one presenter from it and hands
 * it to the base fragment's injector, which sets the fragment's presenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneSalesProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSalesProductDetailFragment_MembersInjector
    implements MembersInjector<NewPhoneSalesProductDetailFragment> {
  private final Provider<NewPhoneSalesProductDetailPresenter> mPresenterProvider;

  public NewPhoneSalesProductDetailFragment_MembersInjector(
      Provider<NewPhoneSalesProductDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneSalesProductDetailFragment> create(
      Provider<NewPhoneSalesProductDetailPresenter> mPresenterProvider) {
    return new NewPhoneSalesProductDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneSalesProductDetailFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
