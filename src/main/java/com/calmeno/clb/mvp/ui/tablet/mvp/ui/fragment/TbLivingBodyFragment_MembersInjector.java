/*
 * Injects a TbLivingBodyPresenter into a TbLivingBodyFragment. create wraps a presenter provider,
 * and each injectMembers call takes one presenter from it and hands it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbLivingBodyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbLivingBodyFragment_MembersInjector implements MembersInjector<TbLivingBodyFragment> {
  private final Provider<TbLivingBodyPresenter> mPresenterProvider;

  public TbLivingBodyFragment_MembersInjector(Provider<TbLivingBodyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TbLivingBodyFragment> create(
      Provider<TbLivingBodyPresenter> mPresenterProvider) {
    return new TbLivingBodyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TbLivingBodyFragment instance) {
    // Provider.get is called on every injection; whether it returns a new presenter depends on how
    // the provider was built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
