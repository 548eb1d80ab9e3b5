/*
 * Gives NewMenberDetailActivity its presenter. It holds a Provider and, on each injectMembers
 * call, fetches one presenter from it and passes it to the base activity's injector helper.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenberDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberDetailActivity_MembersInjector implements MembersInjector<NewMenberDetailActivity> {
  private final Provider<NewMenberDetailPresenter> mPresenterProvider;

  public NewMenberDetailActivity_MembersInjector(
      Provider<NewMenberDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenberDetailActivity> create(
          Provider<NewMenberDetailPresenter> mPresenterProvider) {
    return new NewMenberDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenberDetailActivity instance) {
    // get() runs on each call, so whether the presenter is the same across calls depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
