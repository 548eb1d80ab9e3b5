/*
 * Fills a NewFosterOverviewFragment's presenter field. On each injectMembers call, the provider
 * given at construction or through create is asked for a presenter, which the base fragment's
 * injector then sets on the instance.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterOverviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterOverviewFragment_MembersInjector implements MembersInjector<NewFosterOverviewFragment> {
  private final Provider<NewFosterOverviewPresenter> mPresenterProvider;

  public NewFosterOverviewFragment_MembersInjector(
      Provider<NewFosterOverviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterOverviewFragment> create(
      Provider<NewFosterOverviewPresenter> mPresenterProvider) {
    return new NewFosterOverviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterOverviewFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on the
    // provider.
    BaseFragment_MembersInjector.<NewFosterOverviewPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
