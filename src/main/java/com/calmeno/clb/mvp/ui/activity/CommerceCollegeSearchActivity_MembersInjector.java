/*
 * Dagger members injector that hands a CommerceCollegeSearchPresenter from its provider to the
 * search activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommerceCollegeSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceCollegeSearchActivity_MembersInjector
    implements MembersInjector<CommerceCollegeSearchActivity> {
  private final Provider<CommerceCollegeSearchPresenter> mPresenterProvider;

  public CommerceCollegeSearchActivity_MembersInjector(
      Provider<CommerceCollegeSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceCollegeSearchActivity> create(
      Provider<CommerceCollegeSearchPresenter> mPresenterProvider) {
    return new CommerceCollegeSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceCollegeSearchActivity instance) {
    // Takes a presenter from the provider on every injection and stores it through the base
    // activity's injector, so mPresenter is set once inject runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
