/*
 * Dagger members injector that gives each NewPhoneMarketingActivity a presenter from the provider,
 * set through BaseActivity's injector. create is the factory Dagger components call.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneMarketingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneMarketingActivity_MembersInjector implements MembersInjector<NewPhoneMarketingActivity> {
  private final Provider<NewPhoneMarketingPresenter> mPresenterProvider;

  public NewPhoneMarketingActivity_MembersInjector(
      Provider<NewPhoneMarketingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneMarketingActivity> create(
      Provider<NewPhoneMarketingPresenter> mPresenterProvider) {
    return new NewPhoneMarketingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneMarketingActivity instance) {
    // Asks the provider on every call, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
