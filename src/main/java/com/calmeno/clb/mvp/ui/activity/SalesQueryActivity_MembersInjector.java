/*
 * Injects a SalesQueryActivity by taking one SalesQueryPresenter from the provider and storing it
 * through BaseActivity_MembersInjector, so the base activity holds the presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SalesQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesQueryActivity_MembersInjector implements MembersInjector<SalesQueryActivity> {
  private final Provider<SalesQueryPresenter> mPresenterProvider;

  public SalesQueryActivity_MembersInjector(Provider<SalesQueryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesQueryActivity> create(
      Provider<SalesQueryPresenter> mPresenterProvider) {
    return new SalesQueryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesQueryActivity instance) {
    // get is called on every injection, so whether instances share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
