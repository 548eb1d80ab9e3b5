/*
 * Delivers a presenter into NewChangeSeleteProductActivity for Dagger. The provider given to the
 * constructor or to create is kept, and each injectMembers call asks it for a presenter. That
 * presenter goes to the base activity's injector, which sets the activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewChangeSeleteProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewChangeSeleteProductActivity_MembersInjector
    implements MembersInjector<NewChangeSeleteProductActivity> {
  private final Provider<NewChangeSeleteProductPresenter> mPresenterProvider;

  public NewChangeSeleteProductActivity_MembersInjector(
      Provider<NewChangeSeleteProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewChangeSeleteProductActivity> create(
      Provider<NewChangeSeleteProductPresenter> mPresenterProvider) {
    return new NewChangeSeleteProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewChangeSeleteProductActivity instance) {
    // get() runs again on every call, so whether two activities share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
