/*
 * Supplies the presenter to a PassengerOrBusinessFragment. injectMembers pulls a presenter from
 * the held provider on each call and hands it to the base fragment's injector, which sets the
 * mPresenter field that the fragment's getData uses. create and the constructor only keep the
 * provider.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.PassengerOrBusinessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerOrBusinessFragment_MembersInjector implements MembersInjector<PassengerOrBusinessFragment> {
  private final Provider<PassengerOrBusinessPresenter> mPresenterProvider;

  public PassengerOrBusinessFragment_MembersInjector(Provider<PassengerOrBusinessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PassengerOrBusinessFragment> create(Provider<PassengerOrBusinessPresenter> mPresenterProvider) {
    return new PassengerOrBusinessFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerOrBusinessFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
