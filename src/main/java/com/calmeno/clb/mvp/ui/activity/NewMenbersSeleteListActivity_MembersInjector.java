/*
 * Supplies the activity's presenter. Each injectMembers call takes a value from the provider and
 * hands it to the base activity's presenter injection, so whether instances are shared depends on
 * the provider's scope.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenbersListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenbersSeleteListActivity_MembersInjector implements MembersInjector<NewMenbersSeleteListActivity> {
  private final Provider<NewMenbersListPresenter> mPresenterProvider;

  public NewMenbersSeleteListActivity_MembersInjector(Provider<NewMenbersListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenbersSeleteListActivity> create(Provider<NewMenbersListPresenter> mPresenterProvider) {
    return new NewMenbersSeleteListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenbersSeleteListActivity instance) {
    // The presenter is stored through the base class's injector rather than a field declared here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
