/*
 * Supplies the gift list fragment's presenter. Each injectMembers call takes one instance from the
 * provider and passes it to BaseFragment_MembersInjector.injectMPresenter. Whether that instance
 * is new or shared depends on the provider given to create or the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewActivityGiftListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewActivityGiftListFragment_MembersInjector implements MembersInjector<NewActivityGiftListFragment> {
  private final Provider<NewActivityGiftListPresenter> mPresenterProvider;

  public NewActivityGiftListFragment_MembersInjector(
      Provider<NewActivityGiftListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewActivityGiftListFragment> create(
      Provider<NewActivityGiftListPresenter> mPresenterProvider) {
    return new NewActivityGiftListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewActivityGiftListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
