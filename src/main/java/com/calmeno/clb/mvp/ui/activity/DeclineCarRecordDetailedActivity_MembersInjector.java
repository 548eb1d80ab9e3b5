/*
 * Puts a DeclineCarRecordDetailedPresenter into the activity's mPresenter field through
 * BaseActivity_MembersInjector. Each injectMembers call asks the provider for a presenter, so the
 * provider's scope decides whether instances are shared. create is a static factory that does the
 * same as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.DeclineCarRecordDetailedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeclineCarRecordDetailedActivity_MembersInjector implements MembersInjector<DeclineCarRecordDetailedActivity> {
  private final Provider<DeclineCarRecordDetailedPresenter> mPresenterProvider;

  public DeclineCarRecordDetailedActivity_MembersInjector(
      Provider<DeclineCarRecordDetailedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeclineCarRecordDetailedActivity> create(
      Provider<DeclineCarRecordDetailedPresenter> mPresenterProvider) {
    return new DeclineCarRecordDetailedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeclineCarRecordDetailedActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
