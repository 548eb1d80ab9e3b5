/*
 * Hands the survey activity its presenter. injectMembers takes a presenter from the stored
 * provider and passes it to the base activity's injector. The static create method only wraps the
 * constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMemberSurveyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberSurveyActivity_MembersInjector implements MembersInjector<NewMemberSurveyActivity> {
  private final Provider<NewMemberSurveyPresenter> mPresenterProvider;

  public NewMemberSurveyActivity_MembersInjector(
      Provider<NewMemberSurveyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMemberSurveyActivity> create(
      Provider<NewMemberSurveyPresenter> mPresenterProvider) {
    return new NewMemberSurveyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMemberSurveyActivity instance) {
    // One provider lookup is made per injected instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
