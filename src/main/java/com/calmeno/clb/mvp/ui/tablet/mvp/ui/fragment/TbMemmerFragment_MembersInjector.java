/*
 * Injects a TbMemmerPresenter into a TbMemmerFragment. The provider given to create is asked for a
 * presenter on each injectMembers call, and that presenter goes to
 * BaseFragment_MembersInjector.injectMPresenter along with the fragment.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbMemmerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbMemmerFragment_MembersInjector implements MembersInjector<TbMemmerFragment> {
  private final Provider<TbMemmerPresenter> mPresenterProvider;

  public TbMemmerFragment_MembersInjector(Provider<TbMemmerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TbMemmerFragment> create(
      Provider<TbMemmerPresenter> mPresenterProvider) {
    return new TbMemmerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TbMemmerFragment instance) {
    // Whether repeated injections share one presenter depends on how the provider passed to create
    // was built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
