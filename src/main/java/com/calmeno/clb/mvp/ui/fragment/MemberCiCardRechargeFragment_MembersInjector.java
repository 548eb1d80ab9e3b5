/*
 * Injects the fragment's presenter: each injectMembers call takes a value from the provider and
 * stores it in mPresenter through BaseFragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberCiCardRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCiCardRechargeFragment_MembersInjector implements MembersInjector<MemberCiCardRechargeFragment> {
  private final Provider<MemberCiCardRechargePresenter> mPresenterProvider;

  public MemberCiCardRechargeFragment_MembersInjector(
      Provider<MemberCiCardRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberCiCardRechargeFragment> create(
      Provider<MemberCiCardRechargePresenter> mPresenterProvider) {
    return new MemberCiCardRechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberCiCardRechargeFragment instance) {
    // The provider is read on every call, so injecting twice may assign a different presenter
    // instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
