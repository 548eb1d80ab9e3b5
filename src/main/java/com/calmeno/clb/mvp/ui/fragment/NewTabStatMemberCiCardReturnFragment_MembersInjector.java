/*
 * Injects the refund list fragment's presenter: injectMembers takes an instance from the provider
 * and passes it to the base fragment's injector, which sets mPresenter. The fragment's getData
 * checks mPresenter for null, so no request is sent until this injection has run.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatMemberCiCardReturnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMemberCiCardReturnFragment_MembersInjector implements MembersInjector<NewTabStatMemberCiCardReturnFragment> {
  private final Provider<NewTabStatMemberCiCardReturnPresenter> mPresenterProvider;

  public NewTabStatMemberCiCardReturnFragment_MembersInjector(
      Provider<NewTabStatMemberCiCardReturnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabStatMemberCiCardReturnFragment> create(
      Provider<NewTabStatMemberCiCardReturnPresenter> mPresenterProvider) {
    return new NewTabStatMemberCiCardReturnFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabStatMemberCiCardReturnFragment instance) {
    // The provider is asked once for each fragment instance that is injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
