/*
 * Supplies XpenseTrackerActivity's presenter through Dagger's MembersInjector interface. It keeps
 * a Provider, and each injectMembers call takes get() from it and passes the result to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.XpenseTrackerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XpenseTrackerActivity_MembersInjector implements MembersInjector<XpenseTrackerActivity> {
  private final Provider<XpenseTrackerPresenter> mPresenterProvider;

  public XpenseTrackerActivity_MembersInjector(Provider<XpenseTrackerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<XpenseTrackerActivity> create(
      Provider<XpenseTrackerPresenter> mPresenterProvider) {
    return new XpenseTrackerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XpenseTrackerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
