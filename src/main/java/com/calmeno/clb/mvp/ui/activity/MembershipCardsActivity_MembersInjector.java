/*
 * Dagger injector that supplies a MembershipCardsActivity with its presenter. It keeps the
 * presenter provider given at construction or through create, and each injectMembers call takes a
 * presenter from that provider and sets it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MembershipCardsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipCardsActivity_MembersInjector implements MembersInjector<MembershipCardsActivity> {
  private final Provider<MembershipCardsPresenter> mPresenterProvider;

  public MembershipCardsActivity_MembersInjector(
      Provider<MembershipCardsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MembershipCardsActivity> create(
      Provider<MembershipCardsPresenter> mPresenterProvider) {
    return new MembershipCardsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MembershipCardsActivity instance) {
    // The provider is asked on every call, so injecting twice may yield different presenter
    // instances, depending on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
