/*
 * Supplies the preview activity's presenter: the injector keeps a Provider, create wraps a
 * Provider in a new injector, and injectMembers gets a presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterAddConsumePreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterAddConsumePreviewActivity_MembersInjector implements MembersInjector<NewFosterAddConsumePreviewActivity> {
  private final Provider<NewFosterAddConsumePreviewPresenter> mPresenterProvider;

  public NewFosterAddConsumePreviewActivity_MembersInjector(
      Provider<NewFosterAddConsumePreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterAddConsumePreviewActivity> create(
      Provider<NewFosterAddConsumePreviewPresenter> mPresenterProvider) {
    return new NewFosterAddConsumePreviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterAddConsumePreviewActivity instance) {
    // A new get() runs on each injection, so whether instances are shared depends on the
    // Provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
