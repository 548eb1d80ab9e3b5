/*
 * Dagger injector that fills a NewCardAboutExpireDetailsActivity's presenter. create and the
 * constructor only store the Provider, and no presenter is made until injectMembers runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCardAboutExpireDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCardAboutExpireDetailsActivity_MembersInjector implements MembersInjector<NewCardAboutExpireDetailsActivity> {
  private final Provider<NewCardAboutExpireDetailsPresenter> mPresenterProvider;

  public NewCardAboutExpireDetailsActivity_MembersInjector(Provider<NewCardAboutExpireDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCardAboutExpireDetailsActivity> create(Provider<NewCardAboutExpireDetailsPresenter> mPresenterProvider) {
    return new NewCardAboutExpireDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCardAboutExpireDetailsActivity instance) {
    // Delegates to the base activity's setter, so the presenter lands in the field the base class
    // declares.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
