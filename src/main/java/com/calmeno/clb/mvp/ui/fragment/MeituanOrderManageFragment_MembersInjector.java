/*
 * Supplies the fragment's presenter for Dagger. A provider is stored by the constructor or
 * create(), and each injectMembers call takes an instance from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets mPresenter. Injection has to happen
 * before any fragment method that calls mPresenter runs.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanOrderManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanOrderManageFragment_MembersInjector implements MembersInjector<MeituanOrderManageFragment> {
  private final Provider<MeituanOrderManagePresenter> mPresenterProvider;

  public MeituanOrderManageFragment_MembersInjector(
      Provider<MeituanOrderManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanOrderManageFragment> create(
      Provider<MeituanOrderManagePresenter> mPresenterProvider) {
    return new MeituanOrderManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanOrderManageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
