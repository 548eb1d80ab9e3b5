/*
 * Dagger members injector for NewMemberBirthdayFragment. Each injectMembers call takes one
 * presenter from the stored provider and assigns it through the base fragment's injector, in the
 * same way as the other fragment injectors.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMemberBirthdayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberBirthdayFragment_MembersInjector implements MembersInjector<NewMemberBirthdayFragment> {
  private final Provider<NewMemberBirthdayPresenter> mPresenterProvider;

  public NewMemberBirthdayFragment_MembersInjector(
      Provider<NewMemberBirthdayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMemberBirthdayFragment> create(
      Provider<NewMemberBirthdayPresenter> mPresenterProvider) {
    return new NewMemberBirthdayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMemberBirthdayFragment instance) {
    // The provider is queried on each call, so the provider's scope decides whether injections
    // share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
