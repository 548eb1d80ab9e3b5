/*
 * Gives NewGroupSMSDetailsActivity its presenter: injectMembers takes a
 * NewGroupSMSDetailsPresenter from the provider stored by the constructor or by create, and sets
 * it on the activity through BaseActivity_MembersInjector.injectMPresenter, once per call.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewGroupSMSDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGroupSMSDetailsActivity_MembersInjector implements MembersInjector<NewGroupSMSDetailsActivity> {
  private final Provider<NewGroupSMSDetailsPresenter> mPresenterProvider;

  public NewGroupSMSDetailsActivity_MembersInjector(
      Provider<NewGroupSMSDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewGroupSMSDetailsActivity> create(
      Provider<NewGroupSMSDetailsPresenter> mPresenterProvider) {
    return new NewGroupSMSDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewGroupSMSDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
