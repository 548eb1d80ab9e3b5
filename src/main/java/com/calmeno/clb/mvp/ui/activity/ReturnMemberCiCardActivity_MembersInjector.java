/*
 * Supplies the activity's presenter. Each injectMembers call takes one AddMemberCardPresenter from
 * the provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which stores it as
 * the activity's mPresenter. The static create method builds the same object as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddMemberCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnMemberCiCardActivity_MembersInjector
    implements MembersInjector<ReturnMemberCiCardActivity> {
  private final Provider<AddMemberCardPresenter> mPresenterProvider;

  public ReturnMemberCiCardActivity_MembersInjector(
      Provider<AddMemberCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnMemberCiCardActivity> create(
      Provider<AddMemberCardPresenter> mPresenterProvider) {
    return new ReturnMemberCiCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnMemberCiCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
