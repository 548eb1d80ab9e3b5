/*
 * Supplies a NewMenberDetailFragment with its presenter by keeping a provider and, on each
 * injectMembers call, passing one instance from it to the base-fragment injector's
 * injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenberDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewMenberDetailFragment_MembersInjector implements MembersInjector<NewMenberDetailFragment> {
  private final Provider<NewMenberDetailPresenter> mPresenterProvider;

  public NewMenberDetailFragment_MembersInjector(
      Provider<NewMenberDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenberDetailFragment> create(
      Provider<NewMenberDetailPresenter> mPresenterProvider) {
    return new NewMenberDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenberDetailFragment instance) {
    // Calls get() on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
