/*
 * Dagger members injector that passes a presenter from its provider to a
 * NewActivityPackageListFragment through the base fragment's injector helper, when the fragment's
 * component runs inject.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewActivityPackageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewActivityPackageListFragment_MembersInjector implements MembersInjector<NewActivityPackageListFragment> {
  private final Provider<NewActivityPackageListPresenter> mPresenterProvider;

  public NewActivityPackageListFragment_MembersInjector(
      Provider<NewActivityPackageListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewActivityPackageListFragment> create(
      Provider<NewActivityPackageListPresenter> mPresenterProvider) {
    return new NewActivityPackageListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewActivityPackageListFragment instance) {
    // Each call asks the provider for a presenter, so whether instances are shared depends on that
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
