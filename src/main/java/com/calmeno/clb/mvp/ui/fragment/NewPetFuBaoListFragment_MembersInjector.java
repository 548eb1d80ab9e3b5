/*
 * Supplies a NewPetFuBaoListFragment with its presenter: on each injectMembers call, the code asks
 * the provider for a NewPetFuBaoListPresenter and passes it to the base fragment's
 * injectMPresenter, and create builds the same injector as the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPetFuBaoListFragment_MembersInjector implements MembersInjector<NewPetFuBaoListFragment> {
  private final Provider<NewPetFuBaoListPresenter> mPresenterProvider;

  public NewPetFuBaoListFragment_MembersInjector(
      Provider<NewPetFuBaoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPetFuBaoListFragment> create(
      Provider<NewPetFuBaoListPresenter> mPresenterProvider) {
    return new NewPetFuBaoListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPetFuBaoListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
