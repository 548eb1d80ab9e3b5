/*
 * Puts the presenter into NewPrintFosterConsumePvwActivity. injectMembers takes a value from the
 * provider on every call and stores it in the activity's mPresenter through BaseActivity's
 * injector. create and the constructor only wrap the provider for later use.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintFosterConsumePvwPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintFosterConsumePvwActivity_MembersInjector
    implements MembersInjector<NewPrintFosterConsumePvwActivity> {
  private final Provider<NewPrintFosterConsumePvwPresenter> mPresenterProvider;

  public NewPrintFosterConsumePvwActivity_MembersInjector(
      Provider<NewPrintFosterConsumePvwPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintFosterConsumePvwActivity> create(
      Provider<NewPrintFosterConsumePvwPresenter> mPresenterProvider) {
    return new NewPrintFosterConsumePvwActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintFosterConsumePvwActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
