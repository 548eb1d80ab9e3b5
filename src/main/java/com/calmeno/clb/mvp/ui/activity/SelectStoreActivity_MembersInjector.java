package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SelectStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives SelectStoreActivity its presenter for Dagger: it takes a SelectStorePresenter from the
 * provider and stores it through BaseActivity_MembersInjector.
 */
public final class SelectStoreActivity_MembersInjector implements MembersInjector<SelectStoreActivity> {
  private final Provider<SelectStorePresenter> mPresenterProvider;

  public SelectStoreActivity_MembersInjector(Provider<SelectStorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectStoreActivity> create(Provider<SelectStorePresenter> mPresenterProvider) {
    return new SelectStoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectStoreActivity instance) {
    // The provider is asked on every call, so whether each injection gets a new presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
