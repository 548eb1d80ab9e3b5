/*
 * Uses Dagger to give a NewCardAboutExpireBatchSendSmsActivity its presenter. create wraps a
 * presenter Provider in an injector, and injectMembers passes the provider's current result to the
 * shared base-activity presenter setter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCardAboutExpireBatchSendSmsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCardAboutExpireBatchSendSmsActivity_MembersInjector implements MembersInjector<NewCardAboutExpireBatchSendSmsActivity> {
  private final Provider<NewCardAboutExpireBatchSendSmsPresenter> mPresenterProvider;

  public NewCardAboutExpireBatchSendSmsActivity_MembersInjector(Provider<NewCardAboutExpireBatchSendSmsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCardAboutExpireBatchSendSmsActivity> create(Provider<NewCardAboutExpireBatchSendSmsPresenter> mPresenterProvider) {
    return new NewCardAboutExpireBatchSendSmsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCardAboutExpireBatchSendSmsActivity instance) {
    // Calls get at each injection, so the provider's scoping decides whether activities share a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
