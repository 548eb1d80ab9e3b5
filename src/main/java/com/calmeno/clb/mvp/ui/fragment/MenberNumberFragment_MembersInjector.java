/*
 * Supplies a MenberNumberFragment with its presenter. The provider passed to the constructor or to
 * create is stored. Each injectMembers call takes one MenberNumberPresenter from it and hands it
 * to BaseFragment_MembersInjector.injectMPresenter, which sets it on the fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MenberNumberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenberNumberFragment_MembersInjector implements MembersInjector<MenberNumberFragment> {
  private final Provider<MenberNumberPresenter> mPresenterProvider;

  public MenberNumberFragment_MembersInjector(
      Provider<MenberNumberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MenberNumberFragment> create(
      Provider<MenberNumberPresenter> mPresenterProvider) {
    return new MenberNumberFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MenberNumberFragment instance) {
    // The provider is asked again on every call, so its binding decides whether fragments share
    // one presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
