/*
 * Gives the refund-record activity its presenter. injectMembers takes a fresh presenter from the
 * provider and stores it in the activity's mPresenter through the base activity's injector. create
 * is a static factory equal to calling the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatMemberCardReturnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMemberCardReturnActivity_MembersInjector implements MembersInjector<NewTabStatMemberCardReturnActivity> {
  private final Provider<NewTabStatMemberCardReturnPresenter> mPresenterProvider;

  public NewTabStatMemberCardReturnActivity_MembersInjector(
      Provider<NewTabStatMemberCardReturnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabStatMemberCardReturnActivity> create(
      Provider<NewTabStatMemberCardReturnPresenter> mPresenterProvider) {
    return new NewTabStatMemberCardReturnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabStatMemberCardReturnActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
