/*
 * Injects NewRecycleManagerFragment's presenter: injectMembers obtains an instance from the
 * provider and passes it with the fragment to the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewRecycleManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecycleManagerFragment_MembersInjector implements MembersInjector<NewRecycleManagerFragment> {
  private final Provider<NewRecycleManagerPresenter> mPresenterProvider;

  public NewRecycleManagerFragment_MembersInjector(
      Provider<NewRecycleManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRecycleManagerFragment> create(
      Provider<NewRecycleManagerPresenter> mPresenterProvider) {
    return new NewRecycleManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRecycleManagerFragment instance) {
    // Queries the provider on every injection rather than caching one instance here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
