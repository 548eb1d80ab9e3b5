/*
 * Dagger member injector for ReturnMemberCardActivity: it keeps the presenter provider and, on
 * injection, hands a presenter to the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddMemberCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ReturnMemberCardActivity_MembersInjector implements MembersInjector<ReturnMemberCardActivity> {
  private final Provider<AddMemberCardPresenter> mPresenterProvider;

  public ReturnMemberCardActivity_MembersInjector(
      Provider<AddMemberCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnMemberCardActivity> create(
      Provider<AddMemberCardPresenter> mPresenterProvider) {
    return new ReturnMemberCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnMemberCardActivity instance) {
    // Calls get() on every injection, so the provider's scope decides whether a new or shared
    // presenter is used.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
