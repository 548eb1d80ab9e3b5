/*
 * Dagger members injector for ReportsActivity. It keeps a provider of ReportsPresenter; on each
 * injectMembers call it takes a presenter from that provider and passes it to BaseActivity's
 * injector, which sets the activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ReportsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportsActivity_MembersInjector implements MembersInjector<ReportsActivity> {
  private final Provider<ReportsPresenter> mPresenterProvider;

  public ReportsActivity_MembersInjector(Provider<ReportsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, the same as calling the constructor.
   */
  public static MembersInjector<ReportsActivity> create(Provider<ReportsPresenter> mPresenterProvider) {
    return new ReportsActivity_MembersInjector(mPresenterProvider);
}

  @Override
  public void injectMembers(ReportsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
  
}
