/*
 * Injects the SMS record activity's presenter. It holds one provider for its whole life, and on
 * each injectMembers call takes a presenter from that provider and gives it to the base activity's
 * injector, which sets the field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMemberMarketSmsRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberMarketSmsRecordActivity_MembersInjector implements MembersInjector<NewMemberMarketSmsRecordActivity> {
  /**
   * Final and set only in the constructor, so every injection uses the same source.
   */
  private final Provider<NewMemberMarketSmsRecordPresenter> mPresenterProvider;

  public NewMemberMarketSmsRecordActivity_MembersInjector(
      Provider<NewMemberMarketSmsRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMemberMarketSmsRecordActivity> create(
      Provider<NewMemberMarketSmsRecordPresenter> mPresenterProvider) {
    return new NewMemberMarketSmsRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMemberMarketSmsRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
