/*
 * Supplies a NewGiftGoodsListFragment with its presenter. The constructor, or create, stores a
 * Provider; each injectMembers call asks it for a NewGiftGoodsListPresenter and passes that, with
 * the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewGiftGoodsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGiftGoodsListFragment_MembersInjector implements MembersInjector<NewGiftGoodsListFragment> {
  private final Provider<NewGiftGoodsListPresenter> mPresenterProvider;

  public NewGiftGoodsListFragment_MembersInjector(Provider<NewGiftGoodsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewGiftGoodsListFragment> create(
      Provider<NewGiftGoodsListPresenter> mPresenterProvider) {
    return new NewGiftGoodsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewGiftGoodsListFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
