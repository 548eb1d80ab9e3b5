/*
 * Supplies the fragment's presenter. injectMembers asks the stored provider for a presenter on
 * every call and passes it to the base fragment's injector, which sets it on the given fragment.
 * The component built in setupFragmentComponent is the one that drives this injection.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatMemberCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMemberCardFragment_MembersInjector implements MembersInjector<NewTabStatMemberCardFragment> {
  private final Provider<NewTabStatMemberCardPresenter> mPresenterProvider;

  public NewTabStatMemberCardFragment_MembersInjector(
      Provider<NewTabStatMemberCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabStatMemberCardFragment> create(
      Provider<NewTabStatMemberCardPresenter> mPresenterProvider) {
    return new NewTabStatMemberCardFragment_MembersInjector(
        mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabStatMemberCardFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
