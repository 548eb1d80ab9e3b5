/*
 * Gives a NewDiscountsActivity its presenter by fetching one from the provider on every injection
 * and passing it to the base activity's presenter injector. The static create factory and the
 * constructor are equivalent, since both just keep the provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewDiscountsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDiscountsActivity_MembersInjector implements MembersInjector<NewDiscountsActivity> {
  private final Provider<NewDiscountsPresenter> mPresenterProvider;

  public NewDiscountsActivity_MembersInjector(
      Provider<NewDiscountsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewDiscountsActivity> create(
      Provider<NewDiscountsPresenter> mPresenterProvider) {
    return new NewDiscountsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewDiscountsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
