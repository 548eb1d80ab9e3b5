/*
 * Dagger members injector for the detail activity: it holds a presenter provider and, on each
 * injection, takes a presenter from it and stores it through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterDetailsActivity_MembersInjector implements MembersInjector<NewFosterDetailsActivity> {
  private final Provider<NewFosterDetailsPresenter> mPresenterProvider;

  public NewFosterDetailsActivity_MembersInjector(
      Provider<NewFosterDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(NewFosterDetailsActivity instance) {
    // Each call asks the provider again, so the provider's scope decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<NewFosterDetailsActivity> create(
      Provider<NewFosterDetailsPresenter> mPresenterProvider) {
    return new NewFosterDetailsActivity_MembersInjector(mPresenterProvider);
  }
}
