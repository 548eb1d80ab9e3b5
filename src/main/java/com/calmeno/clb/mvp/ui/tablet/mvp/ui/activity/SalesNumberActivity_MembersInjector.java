/*
 * Supplies the activity's presenter through Dagger: the provider given to the constructor or to
 * create is stored, and each injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.SalesNumberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesNumberActivity_MembersInjector implements MembersInjector<SalesNumberActivity> {
  private final Provider<SalesNumberPresenter> mPresenterProvider;

  public SalesNumberActivity_MembersInjector(Provider<SalesNumberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesNumberActivity> create(
      Provider<SalesNumberPresenter> mPresenterProvider) {
    return new SalesNumberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesNumberActivity instance) {
    // get() runs again on every injection, so whether two activities share one presenter depends
    // on the scope of the provider passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
