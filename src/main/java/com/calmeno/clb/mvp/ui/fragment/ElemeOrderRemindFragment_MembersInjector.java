/*
 * Supplies the order-remind fragment's presenter: injectMembers takes a value from the provider
 * and passes it to the base fragment injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeOrderRemindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeOrderRemindFragment_MembersInjector implements MembersInjector<ElemeOrderRemindFragment> {
  private final Provider<ElemeOrderRemindPresenter> mPresenterProvider;

  public ElemeOrderRemindFragment_MembersInjector(
      Provider<ElemeOrderRemindPresenter> mPresenterProvider) {
    // The provider is kept and queried on every injectMembers call.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeOrderRemindFragment> create(
      Provider<ElemeOrderRemindPresenter> mPresenterProvider) {
    return new ElemeOrderRemindFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeOrderRemindFragment instance) {
    // Dagger components call this when inject runs, here from setupFragmentComponent.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
