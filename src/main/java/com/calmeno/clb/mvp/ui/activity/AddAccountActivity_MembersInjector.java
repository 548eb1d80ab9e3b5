/*
 * Gives an AddAccountActivity its presenter: injectMembers takes one AddAccountPresenter from the
 * stored provider and passes it to the base activity's injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAccountActivity_MembersInjector
    implements MembersInjector<AddAccountActivity> {
  private final Provider<AddAccountPresenter> mPresenterProvider;

  public AddAccountActivity_MembersInjector(Provider<AddAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddAccountActivity> create(
      Provider<AddAccountPresenter> mPresenterProvider) {
    return new AddAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddAccountActivity instance) {
    // Each call asks the provider again, so whether the same presenter is reused depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
