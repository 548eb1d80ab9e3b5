/*
 * Injects the presenter into a CommerceCollegeFragment: each injectMembers call takes a presenter
 * from the held provider and hands it to the base fragment's injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommerceCollegePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceCollegeFragment_MembersInjector
    implements MembersInjector<CommerceCollegeFragment> {
  private final Provider<CommerceCollegePresenter> mPresenterProvider;

  public CommerceCollegeFragment_MembersInjector(
      Provider<CommerceCollegePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceCollegeFragment> create(
      Provider<CommerceCollegePresenter> mPresenterProvider) {
    return new CommerceCollegeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceCollegeFragment instance) {
    // get() runs once per injection, so whether fragments share a presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
