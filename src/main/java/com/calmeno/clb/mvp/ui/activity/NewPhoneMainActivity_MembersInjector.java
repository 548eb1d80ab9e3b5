/*
 * Dagger members injector that sets the presenter of each NewPhoneMainActivity, taking it from the
 * provider and passing it to BaseActivity's injector. create is the factory Dagger components
 * call.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneMainActivity_MembersInjector implements MembersInjector<NewPhoneMainActivity> {
  private final Provider<NewPhoneMainPresenter> mPresenterProvider;

  public NewPhoneMainActivity_MembersInjector(Provider<NewPhoneMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneMainActivity> create(
      Provider<NewPhoneMainPresenter> mPresenterProvider) {
    return new NewPhoneMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneMainActivity instance) {
    // Asks the provider on every call, so sharing across activities depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
