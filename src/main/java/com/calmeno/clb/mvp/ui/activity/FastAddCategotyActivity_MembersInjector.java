/*
 * Supplies FastAddCategotyActivity with its presenter. Each injectMembers call takes a presenter
 * from the provider and stores it as the activity's mPresenter through the base activity's
 * injector. The static create method just wraps the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.FastAddCategotyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastAddCategotyActivity_MembersInjector implements MembersInjector<FastAddCategotyActivity> {
  private final Provider<FastAddCategotyPresenter> mPresenterProvider;

  public FastAddCategotyActivity_MembersInjector(
      Provider<FastAddCategotyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FastAddCategotyActivity> create(
      Provider<FastAddCategotyPresenter> mPresenterProvider) {
    return new FastAddCategotyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FastAddCategotyActivity instance) {
    // Only mPresenter is injected here; the view fields are filled separately by view binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
