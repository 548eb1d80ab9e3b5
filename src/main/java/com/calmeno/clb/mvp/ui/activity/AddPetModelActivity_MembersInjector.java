/*
 * Dagger members injector for AddPetModelActivity. Each injectMembers call takes a presenter from
 * the provider and sets it on the activity through the base activity's injection helper; create
 * builds the injector from that provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddPetModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPetModelActivity_MembersInjector implements MembersInjector<AddPetModelActivity> {
  private final Provider<AddPetModelPresenter> mPresenterProvider;

  public AddPetModelActivity_MembersInjector(
      Provider<AddPetModelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddPetModelActivity> create(
      Provider<AddPetModelPresenter> mPresenterProvider) {
    return new AddPetModelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddPetModelActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether presenters are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
