/*
 * Supplies the presenter to NewMenBerCiCardActivityActivity. It holds a Provider from
 * construction, and each injectMembers call takes a value from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter. The static
 * create method only wraps the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenBerCiCardActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenBerCiCardActivityActivity_MembersInjector implements MembersInjector<NewMenBerCiCardActivityActivity> {
  private final Provider<NewMenBerCiCardActivityPresenter> mPresenterProvider;

  public NewMenBerCiCardActivityActivity_MembersInjector(
      Provider<NewMenBerCiCardActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenBerCiCardActivityActivity> create(
      Provider<NewMenBerCiCardActivityPresenter> mPresenterProvider) {
    return new NewMenBerCiCardActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenBerCiCardActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
