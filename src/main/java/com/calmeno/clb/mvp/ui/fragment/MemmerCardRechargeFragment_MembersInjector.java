/*
 * Gives MemmerCardRechargeFragment its presenter: each injectMembers call takes one presenter from
 * the held Provider and passes it, along with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemmerCardRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemmerCardRechargeFragment_MembersInjector implements MembersInjector<MemmerCardRechargeFragment> {
  private final Provider<MemmerCardRechargePresenter> mPresenterProvider;

  public MemmerCardRechargeFragment_MembersInjector(
      Provider<MemmerCardRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemmerCardRechargeFragment> create(
      Provider<MemmerCardRechargePresenter> mPresenterProvider) {
    return new MemmerCardRechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemmerCardRechargeFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
