/*
 * Dagger members injector that fills the fragment's presenter field. It keeps the presenter
 * provider it was created with. Each injectMembers call takes one instance from that provider and
 * hands it to BaseFragment_MembersInjector, which assigns it to mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabFuPinSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabFuPinSettingFragment_MembersInjector implements MembersInjector<NewTabFuPinSettingFragment> {
  private final Provider<NewTabFuPinSettingPresenter> mPresenterProvider;

  public NewTabFuPinSettingFragment_MembersInjector(
      Provider<NewTabFuPinSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabFuPinSettingFragment> create(
      Provider<NewTabFuPinSettingPresenter> mPresenterProvider) {
    return new NewTabFuPinSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabFuPinSettingFragment instance) {
    // Whether get() returns a new or shared presenter depends on the scope of the binding behind
    // the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
