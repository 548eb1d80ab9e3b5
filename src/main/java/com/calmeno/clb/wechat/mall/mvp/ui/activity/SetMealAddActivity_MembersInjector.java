/*
 * Dagger members injector for SetMealAddActivity: on each injectMembers call it takes a presenter
 * from the provider and sets it through BaseActivity's mPresenter injection, so the activity has
 * its presenter before use.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.SetMealAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetMealAddActivity_MembersInjector implements MembersInjector<SetMealAddActivity> {
  private final Provider<SetMealAddPresenter> mPresenterProvider;

  public SetMealAddActivity_MembersInjector(Provider<SetMealAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetMealAddActivity> create(
      Provider<SetMealAddPresenter> mPresenterProvider) {
    return new SetMealAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetMealAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
