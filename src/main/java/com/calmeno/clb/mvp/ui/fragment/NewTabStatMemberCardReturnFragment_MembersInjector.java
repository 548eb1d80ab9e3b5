/*
 * Supplies the fragment's presenter: injectMembers takes a presenter from the stored provider on
 * each call and passes it to the base fragment's injector, which sets mPresenter. The provider is
 * fixed at construction, and create is a static factory for the same object.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatMemberCardReturnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMemberCardReturnFragment_MembersInjector implements MembersInjector<NewTabStatMemberCardReturnFragment> {
  private final Provider<NewTabStatMemberCardReturnPresenter> mPresenterProvider;

  public NewTabStatMemberCardReturnFragment_MembersInjector(
      Provider<NewTabStatMemberCardReturnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabStatMemberCardReturnFragment> create(
      Provider<NewTabStatMemberCardReturnPresenter> mPresenterProvider) {
    return new NewTabStatMemberCardReturnFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NewTabStatMemberCardReturnFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
