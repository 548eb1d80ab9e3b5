/*
 * Dagger members injector for CardList2Activity that takes a presenter from its provider on each
 * injectMembers call and sets it through BaseActivity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CardList2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardList2Activity_MembersInjector implements MembersInjector<CardList2Activity> {
  private final Provider<CardList2Presenter> mPresenterProvider;

  public CardList2Activity_MembersInjector(Provider<CardList2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardList2Activity> create(
      Provider<CardList2Presenter> mPresenterProvider) {
    return new CardList2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardList2Activity instance) {
    // Invoked by the component's inject(this) in setupActivityComponent, before initData uses the
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
