/*
 * Dagger member injector for the order fragment. create wraps the presenter provider, and
 * injectMembers takes a presenter from it and stores it on the fragment through the BaseFragment
 * helper. Until this has run, the fragment's getData sends no requests.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommerceCollegeOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceCollegeOrderFragment_MembersInjector implements MembersInjector<CommerceCollegeOrderFragment> {
  private final Provider<CommerceCollegeOrderPresenter> mPresenterProvider;

  public CommerceCollegeOrderFragment_MembersInjector(
      Provider<CommerceCollegeOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceCollegeOrderFragment> create(
      Provider<CommerceCollegeOrderPresenter> mPresenterProvider) {
    return new CommerceCollegeOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceCollegeOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
