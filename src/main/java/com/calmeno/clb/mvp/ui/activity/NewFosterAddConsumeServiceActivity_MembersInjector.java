/*
 * Supplies the service activity's presenter: the injector keeps a Provider, create wraps a
 * Provider in a new injector, and injectMembers gets a presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterAddConsumeServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterAddConsumeServiceActivity_MembersInjector implements MembersInjector<NewFosterAddConsumeServiceActivity> {
  private final Provider<NewFosterAddConsumeServicePresenter> mPresenterProvider;

  public NewFosterAddConsumeServiceActivity_MembersInjector(
      Provider<NewFosterAddConsumeServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterAddConsumeServiceActivity> create(
      Provider<NewFosterAddConsumeServicePresenter> mPresenterProvider) {
    return new NewFosterAddConsumeServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterAddConsumeServiceActivity instance) {
    // A new get() runs on each injection, so whether instances are shared depends on the
    // Provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
