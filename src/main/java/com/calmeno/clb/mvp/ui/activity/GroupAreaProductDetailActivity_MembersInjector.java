/*
 * Injects a GroupAreaProductDetailPresenter into GroupAreaProductDetailActivity. Each
 * injectMembers call pulls one instance from the provider and stores it through the base
 * activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.GroupAreaProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GroupAreaProductDetailActivity_MembersInjector
    implements MembersInjector<GroupAreaProductDetailActivity> {
  private final Provider<GroupAreaProductDetailPresenter> mPresenterProvider;

  /**
   * The provider is kept rather than an instance, so no presenter is obtained until injectMembers
   * runs.
   */
  public GroupAreaProductDetailActivity_MembersInjector(
      Provider<GroupAreaProductDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupAreaProductDetailActivity> create(
      Provider<GroupAreaProductDetailPresenter> mPresenterProvider) {
    return new GroupAreaProductDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupAreaProductDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
