/*
 * Gives a TopUpServiceFragment its TopUpServicePresenter by passing Provider.get() to the base
 * fragment's presenter injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.TopUpServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpServiceFragment_MembersInjector implements MembersInjector<TopUpServiceFragment> {
  private final Provider<TopUpServicePresenter> mPresenterProvider;

  public TopUpServiceFragment_MembersInjector(
      Provider<TopUpServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopUpServiceFragment> create(
      Provider<TopUpServicePresenter> mPresenterProvider) {
    return new TopUpServiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopUpServiceFragment instance) {
    // A presenter is fetched on every injection; its scope decides whether repeated calls share
    // one instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
