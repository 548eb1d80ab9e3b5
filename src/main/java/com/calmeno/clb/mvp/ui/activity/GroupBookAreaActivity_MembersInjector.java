/*
 * Supplies GroupBookAreaActivity with its presenter for Dagger. The provider passed to create or
 * to the constructor is kept. Each injectMembers call fetches a presenter from it and stores it in
 * the activity through the base activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.GroupBookAreaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupBookAreaActivity_MembersInjector implements MembersInjector<GroupBookAreaActivity> {
  private final Provider<GroupBookAreaPresenter> mPresenterProvider;

  public GroupBookAreaActivity_MembersInjector(
      Provider<GroupBookAreaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupBookAreaActivity> create(
      Provider<GroupBookAreaPresenter> mPresenterProvider) {
    return new GroupBookAreaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupBookAreaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
