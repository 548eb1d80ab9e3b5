/*
 * Supplies the presenter to a BasePrintFosterAddFragment. The provider given at construction,
 * directly or through create, is asked for a presenter on each injectMembers call, and
 * BaseFragment_MembersInjector.injectMPresenter stores it in the base fragment's presenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.BasePrintFosterAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintFosterAddFragment_MembersInjector implements MembersInjector<BasePrintFosterAddFragment> {
  private final Provider<BasePrintFosterAddPresenter> mPresenterProvider;

  public BasePrintFosterAddFragment_MembersInjector(Provider<BasePrintFosterAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasePrintFosterAddFragment> create(
      Provider<BasePrintFosterAddPresenter> mPresenterProvider) {
    return new BasePrintFosterAddFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePrintFosterAddFragment instance) {
    // get runs once per call; whether repeated calls share one presenter depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
