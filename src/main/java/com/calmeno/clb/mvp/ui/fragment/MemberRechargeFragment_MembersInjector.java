/*
 * Dagger members injector that sets the fragment's presenter. Each injectMembers call takes a
 * value from the provider and passes it to the base-fragment injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberRechargeFragment_MembersInjector implements MembersInjector<MemberRechargeFragment> {
  private final Provider<MemberRechargePresenter> mPresenterProvider;

  public MemberRechargeFragment_MembersInjector(
      Provider<MemberRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberRechargeFragment> create(
      Provider<MemberRechargePresenter> mPresenterProvider) {
    return new MemberRechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberRechargeFragment instance) {
    // get() is called on every injection; whether this yields a new presenter depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
