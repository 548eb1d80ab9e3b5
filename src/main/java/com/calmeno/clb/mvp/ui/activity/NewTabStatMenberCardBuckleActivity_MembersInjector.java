/*
 * Supplies the activity's presenter: the injector keeps a Provider, and injectMembers takes one
 * presenter from it and hands it to the base activity's injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCardBucklePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMenberCardBuckleActivity_MembersInjector
    implements MembersInjector<NewTabStatMenberCardBuckleActivity> {
  private final Provider<NewTabStatMenberCardBucklePresenter> mPresenterProvider;

  public NewTabStatMenberCardBuckleActivity_MembersInjector(
      Provider<NewTabStatMenberCardBucklePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabStatMenberCardBuckleActivity> create(
      Provider<NewTabStatMenberCardBucklePresenter> mPresenterProvider) {
    return new NewTabStatMenberCardBuckleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabStatMenberCardBuckleActivity instance) {
    // Fetches from the provider on every call, so each injected activity gets whatever instance
    // the provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
