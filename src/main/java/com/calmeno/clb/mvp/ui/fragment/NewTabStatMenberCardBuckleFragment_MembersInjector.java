/*
 * Supplies the fragment's presenter. injectMembers takes a presenter from the provider and passes
 * it to BaseFragment_MembersInjector.injectMPresenter, which sets the inherited mPresenter field.
 * create is a static factory equal to calling the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCardBucklePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMenberCardBuckleFragment_MembersInjector implements MembersInjector<NewTabStatMenberCardBuckleFragment> {
  private final Provider<NewTabStatMenberCardBucklePresenter> mPresenterProvider;

  public NewTabStatMenberCardBuckleFragment_MembersInjector(
      Provider<NewTabStatMenberCardBucklePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabStatMenberCardBuckleFragment> create(
      Provider<NewTabStatMenberCardBucklePresenter> mPresenterProvider) {
    return new NewTabStatMenberCardBuckleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabStatMenberCardBuckleFragment instance) {
    // The provider is asked on every call, so whether instances share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
