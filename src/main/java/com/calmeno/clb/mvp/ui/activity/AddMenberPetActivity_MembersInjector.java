/*
 * Gives AddMenberPetActivity its presenter: each injectMembers call takes one instance from the
 * provider and stores it in the activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddMenberPetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMenberPetActivity_MembersInjector implements MembersInjector<AddMenberPetActivity> {
  /**
   * Whether repeated get calls return a shared presenter depends on how the provider is scoped.
   */
  private final Provider<AddMenberPetPresenter> mPresenterProvider;

  public AddMenberPetActivity_MembersInjector(Provider<AddMenberPetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddMenberPetActivity> create(
      Provider<AddMenberPetPresenter> mPresenterProvider) {
    return new AddMenberPetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddMenberPetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
