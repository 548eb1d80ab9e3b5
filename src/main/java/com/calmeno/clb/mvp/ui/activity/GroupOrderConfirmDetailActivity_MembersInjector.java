/*
 * Gives a GroupOrderConfirmDetailActivity its presenter: the injector keeps a presenter provider,
 * and each injectMembers call takes a presenter from it and passes it to the base activity's
 * presenter-injection routine.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.GroupOrderConfirmDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupOrderConfirmDetailActivity_MembersInjector implements MembersInjector<GroupOrderConfirmDetailActivity> {
  private final Provider<GroupOrderConfirmDetailPresenter> mPresenterProvider;

  public GroupOrderConfirmDetailActivity_MembersInjector(
      Provider<GroupOrderConfirmDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupOrderConfirmDetailActivity> create(
      Provider<GroupOrderConfirmDetailPresenter> mPresenterProvider) {
    return new GroupOrderConfirmDetailActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(GroupOrderConfirmDetailActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
