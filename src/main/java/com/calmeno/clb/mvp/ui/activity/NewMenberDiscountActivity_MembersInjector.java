/*
 * Gives NewMenberDiscountActivity its presenter. A Provider is held from construction, and each
 * injectMembers call fetches one presenter and passes it to the base activity's injector helper.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenberDiscountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberDiscountActivity_MembersInjector implements MembersInjector<NewMenberDiscountActivity> {
  private final Provider<NewMenberDiscountPresenter> mPresenterProvider;

  public NewMenberDiscountActivity_MembersInjector(
      Provider<NewMenberDiscountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenberDiscountActivity> create(
          Provider<NewMenberDiscountPresenter> mPresenterProvider) {
    return new NewMenberDiscountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenberDiscountActivity instance) {
    // The presenter is fetched anew on each call; its identity depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
