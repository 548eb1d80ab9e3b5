/*
 * Gives NewPrintBaseActivity its presenter: create wraps a Provider, and injectMembers stores the
 * presenter it supplies into the activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPrintBaseActivity_MembersInjector implements MembersInjector<NewPrintBaseActivity> {
  private final Provider<NewPrintBasePresenter> mPresenterProvider;

  public NewPrintBaseActivity_MembersInjector(Provider<NewPrintBasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintBaseActivity> create(
      Provider<NewPrintBasePresenter> mPresenterProvider) {
    return new NewPrintBaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintBaseActivity instance) {
    // Provider.get is called once for each injection; whether the same presenter is reused depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
