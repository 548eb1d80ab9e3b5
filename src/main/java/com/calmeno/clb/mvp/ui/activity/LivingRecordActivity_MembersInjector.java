/*
 * Dagger members injector for LivingRecordActivity. create wraps a presenter provider, and each
 * injectMembers call takes a presenter from that provider and passes it to the base activity
 * injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LivingRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivingRecordActivity_MembersInjector implements MembersInjector<LivingRecordActivity> {
  private final Provider<LivingRecordPresenter> mPresenterProvider;

  public LivingRecordActivity_MembersInjector(
      Provider<LivingRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LivingRecordActivity> create(
      Provider<LivingRecordPresenter> mPresenterProvider) {
    return new LivingRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivingRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
