/*
 * Supplies the fragment's presenter: injectMembers takes an instance from the provider and stores
 * it through BaseFragment_MembersInjector, filling the mPresenter field that getData checks before
 * each request.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatGiveRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatGiveRecordsFragment_MembersInjector implements MembersInjector<NewTabStatGiveRecordsFragment> {
  private final Provider<NewTabStatGiveRecordsPresenter> mPresenterProvider;

  public NewTabStatGiveRecordsFragment_MembersInjector(
      Provider<NewTabStatGiveRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabStatGiveRecordsFragment> create(
      Provider<NewTabStatGiveRecordsPresenter> mPresenterProvider) {
    return new NewTabStatGiveRecordsFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Must run before any request is made, since getData returns without doing anything while
   * mPresenter is null.
   */
  @Override
  public void injectMembers(NewTabStatGiveRecordsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
