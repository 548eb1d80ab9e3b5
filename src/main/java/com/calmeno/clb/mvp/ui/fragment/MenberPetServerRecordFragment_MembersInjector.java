/*
 * Supplies MenberPetServerRecordFragment with its presenter: on each injectMembers call it takes a
 * presenter from the Provider and has BaseFragment_MembersInjector store it in the fragment's
 * mPresenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MenberPetServerRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenberPetServerRecordFragment_MembersInjector
    implements MembersInjector<MenberPetServerRecordFragment> {
  private final Provider<MenberPetServerRecordPresenter> mPresenterProvider;

  public MenberPetServerRecordFragment_MembersInjector(
      Provider<MenberPetServerRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MenberPetServerRecordFragment> create(
      Provider<MenberPetServerRecordPresenter> mPresenterProvider) {
    return new MenberPetServerRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MenberPetServerRecordFragment instance) {
    // get() is called on every injection, so the provider's scope decides whether fragments share
    // one presenter or get new ones.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
