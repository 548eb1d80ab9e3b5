/*
 * Takes a presenter from its provider and stores it in the fragment's base-class presenter field
 * when members are injected.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ClassificationFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassificationFragmentFragment_MembersInjector
    implements MembersInjector<ClassificationFragmentFragment> {
  private final Provider<ClassificationFragmentPresenter> mPresenterProvider;

  public ClassificationFragmentFragment_MembersInjector(
      Provider<ClassificationFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassificationFragmentFragment> create(
      Provider<ClassificationFragmentPresenter> mPresenterProvider) {
    return new ClassificationFragmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassificationFragmentFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
