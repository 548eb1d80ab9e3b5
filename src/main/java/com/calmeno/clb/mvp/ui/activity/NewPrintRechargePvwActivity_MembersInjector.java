/*
 * Supplies the presenter to NewPrintRechargePvwActivity: create or the constructor keeps the given
 * Provider, and each injectMembers call hands one value from it to the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintRechargePvwPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NewPrintRechargePvwActivity_MembersInjector implements MembersInjector<NewPrintRechargePvwActivity> {
  private final Provider<NewPrintRechargePvwPresenter> mPresenterProvider;

  public NewPrintRechargePvwActivity_MembersInjector(
      Provider<NewPrintRechargePvwPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintRechargePvwActivity> create(
      Provider<NewPrintRechargePvwPresenter> mPresenterProvider) {
    return new NewPrintRechargePvwActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintRechargePvwActivity instance) {
    // Calls get() once per injection and passes the result to BaseActivity_MembersInjector, which
    // stores it as the activity's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
