/*
 * Gives a NewMenBerCardFragment its presenter. create wraps a presenter provider, and
 * injectMembers pulls a presenter from that provider on each call and hands it to the base
 * fragment's presenter injection.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenBerCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenBerCardFragment_MembersInjector implements MembersInjector<NewMenBerCardFragment> {
  private final Provider<NewMenBerCardPresenter> mPresenterProvider;

  public NewMenBerCardFragment_MembersInjector(Provider<NewMenBerCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenBerCardFragment> create(
      Provider<NewMenBerCardPresenter> mPresenterProvider) {
    return new NewMenBerCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenBerCardFragment instance) {
    // Asks the provider on every call; whether the same presenter comes back depends on how the
    // provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
