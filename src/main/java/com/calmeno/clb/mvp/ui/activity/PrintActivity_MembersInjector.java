/*
 * Dagger members injector for PrintActivity: create wraps a PrintPresenter provider, and
 * injectMembers hands the provided presenter to BaseActivity_MembersInjector, which sets the
 * activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PrintPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintActivity_MembersInjector implements MembersInjector<PrintActivity> {
  private final Provider<PrintPresenter> mPresenterProvider;

  public PrintActivity_MembersInjector(Provider<PrintPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrintActivity> create(
      Provider<PrintPresenter> mPresenterProvider) {
    return new PrintActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrintActivity instance) {
    // A value is taken from the provider on every injection; whether it is a new presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
