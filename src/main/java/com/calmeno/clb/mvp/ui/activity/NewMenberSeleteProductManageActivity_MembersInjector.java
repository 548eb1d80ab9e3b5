/*
 * Fills the presenter of NewMenberSeleteProductManageActivity from a Provider of
 * NewPhoneProductManagePresenter. The activity is therefore driven by a presenter type not named
 * after it. Each injectMembers call fetches one presenter and passes it to the base activity's
 * injector helper.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneProductManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberSeleteProductManageActivity_MembersInjector implements MembersInjector<NewMenberSeleteProductManageActivity> {
  private final Provider<NewPhoneProductManagePresenter> mPresenterProvider;

  public NewMenberSeleteProductManageActivity_MembersInjector(
      Provider<NewPhoneProductManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenberSeleteProductManageActivity> create(
          Provider<NewPhoneProductManagePresenter> mPresenterProvider) {
    return new NewMenberSeleteProductManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenberSeleteProductManageActivity instance) {
    // get() runs on every call, so the provider's scope decides whether the activity receives a
    // shared or a fresh presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
