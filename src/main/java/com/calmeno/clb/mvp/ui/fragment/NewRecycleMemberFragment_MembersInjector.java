/*
 * A Dagger MembersInjector for the member fragment. The constructor and create only keep the
 * presenter provider. Each injectMembers call takes a presenter from that provider and stores it
 * in the fragment's mPresenter through BaseFragment_MembersInjector, which is how getData and
 * getMemberRecover find a presenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewRecycleMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecycleMemberFragment_MembersInjector implements MembersInjector<NewRecycleMemberFragment> {
  private final Provider<NewRecycleMemberPresenter> mPresenterProvider;

  public NewRecycleMemberFragment_MembersInjector(
      Provider<NewRecycleMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRecycleMemberFragment> create(
      Provider<NewRecycleMemberPresenter> mPresenterProvider) {
    return new NewRecycleMemberFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRecycleMemberFragment instance) {
    // Asks the provider on every call, so whether the presenter is shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
