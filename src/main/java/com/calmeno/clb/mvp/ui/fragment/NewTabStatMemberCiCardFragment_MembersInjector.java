/*
 * Injects the stat card fragment's presenter: injectMembers takes one instance from the provider
 * and hands it to the base fragment's injector, which stores it as mPresenter. The constructor and
 * create only hold the provider, and nothing is fetched until the component's inject call reaches
 * injectMembers.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatMemberCiCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMemberCiCardFragment_MembersInjector implements MembersInjector<NewTabStatMemberCiCardFragment> {
  private final Provider<NewTabStatMemberCiCardPresenter> mPresenterProvider;

  public NewTabStatMemberCiCardFragment_MembersInjector(
      Provider<NewTabStatMemberCiCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabStatMemberCiCardFragment> create(
      Provider<NewTabStatMemberCiCardPresenter> mPresenterProvider) {
    return new NewTabStatMemberCiCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabStatMemberCiCardFragment instance) {
    // The provider is asked once per injection, so each injected fragment gets whatever instance
    // the provider returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
