/*
 * Dagger members injector that supplies a NewFosterTodayFragment with its presenter. Each
 * injectMembers call takes a presenter from the provider and passes it to
 * BaseFragment_MembersInjector, which sets mPresenter, the field getData and getRoomTypeList check
 * before sending requests.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterTodayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterTodayFragment_MembersInjector implements MembersInjector<NewFosterTodayFragment> {
  private final Provider<NewFosterTodayPresenter> mPresenterProvider;

  public NewFosterTodayFragment_MembersInjector(
      Provider<NewFosterTodayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterTodayFragment> create(
      Provider<NewFosterTodayPresenter> mPresenterProvider) {
    return new NewFosterTodayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterTodayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
