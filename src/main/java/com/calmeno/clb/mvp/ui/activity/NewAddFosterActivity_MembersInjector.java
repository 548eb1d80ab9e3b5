/*
 * Dagger members injector for NewAddFosterActivity. It keeps a presenter provider, and
 * injectMembers takes a presenter from it and stores it as the activity's mPresenter through
 * BaseActivity_MembersInjector. create is a static factory equivalent to the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddFosterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddFosterActivity_MembersInjector implements MembersInjector<NewAddFosterActivity> {
  private final Provider<NewAddFosterPresenter> mPresenterProvider;

  public NewAddFosterActivity_MembersInjector(
      Provider<NewAddFosterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddFosterActivity> create(
      Provider<NewAddFosterPresenter> mPresenterProvider) {
    return new NewAddFosterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddFosterActivity instance) {
    // A presenter is requested from the provider each time this runs; the provider's scope decides
    // whether it is a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
