/*
 * Supplies a NewPetBirthdayFragment with its presenter: on each injectMembers call, the code asks
 * the provider for a NewPetBirthdayPresenter and passes it to the base fragment's
 * injectMPresenter, and create builds the same injector as the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPetBirthdayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPetBirthdayFragment_MembersInjector implements MembersInjector<NewPetBirthdayFragment> {
  private final Provider<NewPetBirthdayPresenter> mPresenterProvider;

  public NewPetBirthdayFragment_MembersInjector(Provider<NewPetBirthdayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPetBirthdayFragment> create(Provider<NewPetBirthdayPresenter> mPresenterProvider) {
    return new NewPetBirthdayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPetBirthdayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
