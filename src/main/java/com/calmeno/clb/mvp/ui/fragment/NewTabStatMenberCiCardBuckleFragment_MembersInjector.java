/*
 * Supplies NewTabStatMenberCiCardBuckleFragment with its presenter: each injectMembers call takes
 * a presenter from the provider and hands it to BaseFragment_MembersInjector.injectMPresenter for
 * that fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCiCardBucklePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMenberCiCardBuckleFragment_MembersInjector implements MembersInjector<NewTabStatMenberCiCardBuckleFragment> {
  private final Provider<NewTabStatMenberCiCardBucklePresenter> mPresenterProvider;

  public NewTabStatMenberCiCardBuckleFragment_MembersInjector(
      Provider<NewTabStatMenberCiCardBucklePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabStatMenberCiCardBuckleFragment> create(
      Provider<NewTabStatMenberCiCardBucklePresenter> mPresenterProvider) {
    return new NewTabStatMenberCiCardBuckleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabStatMenberCiCardBuckleFragment instance) {
    // Runs through the component's inject(this) in setupFragmentComponent, before getData can find
    // a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
