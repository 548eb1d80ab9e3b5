/*
 * Fills the presenter field of NewFosterManageRecordFragment. injectMembers takes one presenter
 * from the provider held since construction and passes it to the base-fragment injector, which
 * sets mPresenter. create builds the injector from that provider. Injecting again replaces
 * mPresenter with whatever the provider returns next.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterManageRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewFosterManageRecordFragment_MembersInjector implements MembersInjector<NewFosterManageRecordFragment> {
  private final Provider<NewFosterManageRecordPresenter> mPresenterProvider;

  public NewFosterManageRecordFragment_MembersInjector(
      Provider<NewFosterManageRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterManageRecordFragment> create(
      Provider<NewFosterManageRecordPresenter> mPresenterProvider) {
    return new NewFosterManageRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterManageRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
