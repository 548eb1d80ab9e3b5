/*
 * Fills the mPresenter of a FosterFragment from the given provider; create builds the injector.
 * Each injectMembers call asks the provider again, so the provider's scope decides whether
 * fragments share one presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterFragment_MembersInjector implements MembersInjector<FosterFragment> {
  private final Provider<FosterPresenter> mPresenterProvider;

  public FosterFragment_MembersInjector(Provider<FosterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterFragment> create(
      Provider<FosterPresenter> mPresenterProvider) {
    return new FosterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
