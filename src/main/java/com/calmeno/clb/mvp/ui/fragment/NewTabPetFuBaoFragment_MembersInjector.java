/*
 * Supplies the fragment's presenter: on each injectMembers call the provider given at creation is
 * asked for a NewTabPetFuBaoPresenter, which is handed with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabPetFuBaoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabPetFuBaoFragment_MembersInjector implements MembersInjector<NewTabPetFuBaoFragment> {
  private final Provider<NewTabPetFuBaoPresenter> mPresenterProvider;

  public NewTabPetFuBaoFragment_MembersInjector(
      Provider<NewTabPetFuBaoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabPetFuBaoFragment> create(
      Provider<NewTabPetFuBaoPresenter> mPresenterProvider) {
    return new NewTabPetFuBaoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabPetFuBaoFragment instance) {
    // get is called at injection time, not in the constructor, so each injection asks the provider
    // anew.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
