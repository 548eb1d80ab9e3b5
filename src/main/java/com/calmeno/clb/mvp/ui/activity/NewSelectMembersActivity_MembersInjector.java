/*
 * Dagger members injector for NewSelectMembersActivity. The constructor or create stores a
 * presenter provider. Each injectMembers call then takes a presenter from that provider and passes
 * it to the base activity's presenter-injection helper.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewSelectMembersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSelectMembersActivity_MembersInjector implements MembersInjector<NewSelectMembersActivity> {
  private final Provider<NewSelectMembersPresenter> mPresenterProvider;

  public NewSelectMembersActivity_MembersInjector(
      Provider<NewSelectMembersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewSelectMembersActivity> create(
      Provider<NewSelectMembersPresenter> mPresenterProvider) {
    return new NewSelectMembersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewSelectMembersActivity instance) {
    // Provider.get runs on every call, so whether separate activities share one presenter depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
