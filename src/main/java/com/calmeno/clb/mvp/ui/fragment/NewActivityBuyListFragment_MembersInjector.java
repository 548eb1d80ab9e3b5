/*
 * Dagger members injector that puts a presenter into a NewActivityBuyListFragment. create wraps a
 * presenter provider, and each injectMembers call takes one presenter from it and hands it to
 * BaseFragment_MembersInjector, which assigns the fragment's mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewActivityBuyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewActivityBuyListFragment_MembersInjector
    implements MembersInjector<NewActivityBuyListFragment> {
  /**
   * Asked once per injectMembers call, so whether fragments share a presenter depends on how this
   * provider is scoped.
   */
  private final Provider<NewActivityBuyListPresenter> mPresenterProvider;

  public NewActivityBuyListFragment_MembersInjector(
      Provider<NewActivityBuyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewActivityBuyListFragment> create(
      Provider<NewActivityBuyListPresenter> mPresenterProvider) {
    return new NewActivityBuyListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewActivityBuyListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
