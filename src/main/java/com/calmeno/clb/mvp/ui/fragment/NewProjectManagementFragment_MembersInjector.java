/*
 * Supplies the fragment's presenter. Each injectMembers call asks the stored provider for a
 * presenter and passes it to the base-fragment injector, which assigns it to the instance. create
 * and the constructor only keep the provider; the provider decides whether repeated injections
 * share one presenter or get a new one.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewProjectManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewProjectManagementFragment_MembersInjector implements MembersInjector<NewProjectManagementFragment> {
  private final Provider<NewProjectManagementPresenter> mPresenterProvider;

  public NewProjectManagementFragment_MembersInjector(
      Provider<NewProjectManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewProjectManagementFragment> create(
      Provider<NewProjectManagementPresenter> mPresenterProvider) {
    return new NewProjectManagementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewProjectManagementFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
